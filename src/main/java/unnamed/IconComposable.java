/*
 * Renders one of twenty-five fixed pieces of Compose UI, chosen by an integer index that each
 * instance holds. Each public static constant is an instance with its own index from 0 to 24. The
 * two-argument invoke casts its arguments to a Composer and an int and passes them to
 * renderContent, which switches on the index. Most branches draw a single vector icon or drawable
 * image at a fixed size; index 3 draws a button, index 4 a column wrapping a surface, and indices
 * 14 and 15 a column card with an image, a title and a row holding a description and an arrow. The
 * only shared mutable state is the arrow vector cached in IconCache for index 0, which is built
 * once and then reused.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Extends Lambda with arity 2 and implements Function2, so an instance can be passed wherever a
 * two-argument content function of a Composer and a changed-flags int is expected. Besides its
 * final index, an instance holds no state, so the same constant can be handed to many callers.
 */
public final class IconComposable extends Lambda implements Function2 {
    /**
     * Constants 0 through 24 are the only instances created here, and each index matches one
     * branch of renderContent. Index 24 has no case label of its own and reaches its drawing
     * through the default branch.
     */
    public static final IconComposable arrowBackIosLocalized = new IconComposable(0);
    public static final IconComposable contentIcon = new IconComposable(1);
    public static final IconComposable tintedIcon = new IconComposable(2);
    public static final IconComposable paddedButton = new IconComposable(3);
    public static final IconComposable columnLayout = new IconComposable(4);
    public static final IconComposable messageIcon = new IconComposable(5);
    public static final IconComposable mapIcon = new IconComposable(6);
    public static final IconComposable mapStationIcon = new IconComposable(7);
    public static final IconComposable alarmIcon = new IconComposable(8);
    public static final IconComposable refreshIcon = new IconComposable(9);
    public static final IconComposable dangerIcon = new IconComposable(10);
    public static final IconComposable adminIcon = new IconComposable(11);
    public static final IconComposable exitIcon = new IconComposable(12);
    public static final IconComposable formIcon = new IconComposable(13);
    public static final IconComposable scanTaskPage = new IconComposable(14);
    public static final IconComposable walkieTalkiePage = new IconComposable(15);
    public static final IconComposable editIcon = new IconComposable(16);
    public static final IconComposable smsIcon = new IconComposable(17);
    public static final IconComposable galleryAddIcon = new IconComposable(18);
    public static final IconComposable videoAddIcon = new IconComposable(19);
    public static final IconComposable voiceAddIcon = new IconComposable(20);
    public static final IconComposable mailDownloadIcon = new IconComposable(21);
    public static final IconComposable clipboardIcon = new IconComposable(22);
    public static final IconComposable gpsLocationIcon = new IconComposable(23);
    public static final IconComposable defaultMapIcon = new IconComposable(24);
    /**
     * Selects the branch in both renderContent and invoke. It is final and set once in the
     * constructor, so an instance always draws the same content. Any value outside 0 to 23 falls
     * to the default branch.
     */
    public final int index;

    /**
     * Passes 2 to Lambda as the function arity, matching the two parameters of invoke. There is no
     * range check on the index, so a value such as 99 or -1 simply renders the default branch.
     */
    public IconComposable(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Draws the content for this instance's index into the given composer. Every branch first runs
     * the same skip test: when changed masked with 0xb equals 2 and the composer reports that it
     * is skipping, it calls skipToGroupEnd and returns without emitting anything, so the earlier
     * output is kept. For example, changed = 2 gives 2 & 11 = 2 and may skip, while changed = 3
     * gives 3 & 11 = 3 and always draws. Wherever the composer is cast to ComposerImpl, a
     * different Composer implementation throws ClassCastException.
     */
    public final void renderContent(Composer composer, int changed) {
        // These three defaults are read on every call, but only indices 14 and 15 use them; the
        // plain modifier is the base that every sized branch builds on.
        Arrangement.Horizontal rowArrangement = IconDefaults.ROW_ARRANGEMENT;
        ContentScale contentScale = IconDefaults.CONTENT_SCALE;
        Arrangement.Vertical columnArrangement = IconDefaults.COLUMN_ARRANGEMENT;
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.index) {
            case 0:
                {
                    // The composer is asked whether it may skip only when the masked flags equal
                    // exactly 2; any other value goes straight to drawing.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl10 = (ComposerImpl)composer;
                        if (composerImpl10.getSkipping()) {
                            composerImpl10.skipToGroupEnd();
                            return;
                        }
                    }
                    ImageVector icon;
                    // Locale.equals compares language, country, variant and extensions, so this
                    // branch is taken only when the default locale is exactly the bare language
                    // fa. A default of fa with a country such as IR does not match and uses the
                    // cached arrow instead.
                    if (KotlinIntrinsics.areEqual(Locale.getDefault(), new Locale("fa"))) {
                        icon = KotlinIntrinsics.defaultIcon();
                    }
                    else {
                        // IconCache.cachedIcon is a shared static slot in which null means the
                        // vector has not been built yet. The first call that misses the locale
                        // check builds it, and every later call reuses that same ImageVector
                        // instead of rebuilding the path.
                        icon = IconCache.cachedIcon;
                        if (icon == null) {
                            // Declares a 24 by 24 unit image on a 24 by 24 viewport, so path
                            // coordinates map one to one onto the icon's units.
                            ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Filled.ArrowBackIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                            int fillType = PathFillTypes.DEFAULT;
                            PathFill solidColor1 = new PathFill(Palette.BLACK);
                            PathBuilder pathBuilder1 = new PathBuilder(7);
                            // Traced with the relative steps resolved, the path starts at (11.67,
                            // 3.87), goes to (9.9, 2.1) and then to (0, 12), moves by (9.9, 9.9)
                            // to (9.9, 21.9) and by (1.77, -1.77) to (11.67, 20.13), goes to
                            // (3.54, 12), and closes back to the start. The result is a filled
                            // chevron whose point sits at the left edge, x = 0, at middle height,
                            // y = 12.
                            pathBuilder1.moveTo(11.67f, 3.87f);
                            pathBuilder1.lineTo(9.9f, 2.1f);
                            pathBuilder1.lineTo(0.0f, 12.0f);
                            pathBuilder1.relativeLineTo(9.9f, 9.9f);
                            pathBuilder1.relativeLineTo(1.77f, -1.77f);
                            pathBuilder1.lineTo(3.54f, 12.0f);
                            pathBuilder1.close();
                            // The closed path's nodes are added with the solid black fill before
                            // build is called, so the vector stored in the cache carries this
                            // shape.
                            ImageVectorBuilder.addPath(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, solidColor1);
                            icon = imageVectorBuilder1.build();
                            // Storing the built vector here is what lets later calls skip the
                            // build; the fa-locale branch never writes to the cache.
                            IconCache.cachedIcon = icon;
                        }
                    }
                    // Both locale branches end in the same draw call with an empty content
                    // description and Tint.DEFAULT; only the chosen vector differs.
                    VectorIconComposables.icon(icon, "", null, Tint.DEFAULT, composer, 3120, 4);
                    return;
                }
            case 1:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl)composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                // Draws the same source that index 0 uses for the fa locale, tinted with
                // Palette.BLACK and with the literal text contentDescription as its description.
                VectorIconComposables.icon(KotlinIntrinsics.defaultIcon(), "contentDescription", null, Palette.BLACK, composer, 3120, 4);
                return;
            case 2:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl)composer;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike index 1, the source comes from IconSources.defaultPainter and is tinted
                // with Palette.WHITE, with an empty description.
                VectorIconComposables.icon(IconSources.defaultPainter(), "", null, Palette.WHITE, composer, 3120, 4);
                return;
            case 3:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl)composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // The button's click callback is Callbacks.NO_OP and its content comes from
                // Slots.ButtonContent. The modifier chain applies size 50 first and padding 5 on
                // top of it, so swapping the two calls changes the order in which they reach the
                // button.
                ButtonComposables.button(Callbacks.NO_OP, ModifierCalls.padding(ModifierCalls.size(modifier, 50), 5), false, null, null, Slots.ButtonContent, composer, 196662, 28);
                return;
            case 4:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl11 = (ComposerImpl)composer;
                        if (composerImpl11.getSkipping()) {
                            composerImpl11.skipToGroupEnd();
                            return;
                        }
                    }
                    // Builds the column node by hand in a fixed order: get the measure policy,
                    // read the key hash and local map, materialize the modifier, then start the
                    // node, set its properties, emit the children and end it. startReusableNode
                    // and endNode must stay paired, because everything emitted between them
                    // becomes a child of this node.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(IconDefaults.START_ARRANGEMENT, Alignments.START, composer, 54);
                    ComposerImpl composerImpl2 = (ComposerImpl)composer;
                    // The compound key hash and the composition-local map are read before the node
                    // is started and are applied to it once it exists.
                    int compoundKeyHash1 = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap1 = composerImpl2.getCurrentCompositionLocalMap();
                    // materializeModifier resolves the modifier against the current composer, so
                    // the node receives a concrete modifier rather than a composed one.
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeConstants.CONSTRUCTOR;
                    // Before any node is started, the composer's applier must be an Applier.
                    // Otherwise ImageUtils.throwApplierMissing is called, and the throw null after
                    // it raises NullPointerException if that call returns normally.
                    if (!(composerImpl2.getApplier() instanceof Applier)) {
                        ImageUtils.throwApplierMissing();
                        throw null;
                    }
                    composerImpl2.startReusableNode();
                    // getInserting is true when this spot is composed for the first time, and a
                    // new node is then created with NodeConstants.CONSTRUCTOR. On recomposition
                    // the existing node is reused instead.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    // The measure policy and the local map are pushed to the node through
                    // NodeUpdater.set, each with its matching setter from NodeConstants.
                    NodeUpdater.set(composer, columnMeasurePolicy, NodeConstants.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, compositionLocalMap1, NodeConstants.SET_LOCAL_MAP);
                    Function2 setCompositeKey = NodeConstants.SET_COMPOSITE_KEY;
                    // The composite key hash is written only on insert or when the remembered
                    // value differs from the current hash. For example, if both are 17 on a later
                    // pass, applyCompositeKeyHash is not called and the node is left as it is.
                    if (composerImpl2.getInserting() || !KotlinIntrinsics.areEqual(composerImpl2.rememberedValue(), compoundKeyHash1)) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash1, composerImpl2, compoundKeyHash1, setCompositeKey);
                    }
                    // The modifier is set last, after the key hash, and then the surface is
                    // emitted as the node's child before endNode closes it.
                    NodeUpdater.set(composer, materializeModifier, NodeConstants.SET_MODIFIER);
                    // Surface uses Shapes.RECTANGLE and Tint.DEFAULT with zeroed numeric
                    // arguments, and Slots.SurfaceContent supplies its content.
                    Surfaces.surface(null, Shapes.RECTANGLE, Tint.DEFAULT, 0L, 0.0f, 0.0f, null, Slots.SurfaceContent, composer, 12583296, 0x79);
                    // Closes the node opened by startReusableNode; without it the surface's parent
                    // would stay open past this branch.
                    composerImpl2.endNode();
                    return;
                }
            case 5:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl)composer;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return;
                    }
                }
                // Drawable branches share one pattern: resolve a painter for a DrawableIds entry
                // with the current composer, then draw it with a fixed size and a content
                // description. Only the drawable, the size and the description differ from one
                // branch to the next.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.message_icon, composer), "Message", ModifierCalls.size(modifier, 25), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 6:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl)composer;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return;
                    }
                }
                // Indices 6 through 9 all use size 45 with an empty description. Index 6 uses the
                // same map drawable as the default branch, but at 45 instead of 28.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.map, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 7:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl24 = (ComposerImpl)composer;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return;
                    }
                }
                // Same size 45 and empty description as index 6, with the map_station drawable
                // instead.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.map_station, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 8:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl)composer;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return;
                    }
                }
                // Same 45-unit layout as indices 6 and 7, showing the alarm drawable.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.alarm, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 9:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl)composer;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return;
                    }
                }
                // Last of the 45-unit group that starts at index 6, with the refresh drawable.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.refresh, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 10:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl)composer;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return;
                    }
                }
                // Indices 5, 10, 11 and 13 use size 25 and index 12 uses 22. Among the image
                // branches, these five are the only ones with a non-empty description.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.danger, composer), "danger", ModifierCalls.size(modifier, 25), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 11:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl)composer;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return;
                    }
                }
                // Same size as index 10 and the same description string, but it loads the
                // admin_icon drawable.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.admin_icon, composer), "danger", ModifierCalls.size(modifier, 25), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 12:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl27 = (ComposerImpl)composer;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return;
                    }
                }
                // Index 12 is the only branch drawn at size 22.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.exit, composer), "Exit", ModifierCalls.size(modifier, 22), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 13:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl)composer;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return;
                    }
                }
                // Size 25 like indices 5, 10 and 11, with the form drawable and the description
                // Support.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.form, composer), "Support", ModifierCalls.size(modifier, 25), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 14:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl13 = (ComposerImpl)composer;
                        if (composerImpl13.getSkipping()) {
                            composerImpl13.skipToGroupEnd();
                            return;
                        }
                    }
                    // Builds a padded column card made of a 50-unit image, a 5-unit spacer, a
                    // title and a nested full-width row holding the description and an arrow. The
                    // padding of 15 goes only to the outer column, through its materialized
                    // modifier.
                    Modifier paddedModifier = ModifierCalls.padding(modifier, 15);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignments.CENTER_HORIZONTAL, composer, 0);
                    ComposerImpl composerImpl4 = (ComposerImpl)composer;
                    int compoundKeyHash2 = composerImpl4.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap2 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materializeModifier1 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeConstants.CONSTRUCTOR;
                    // The applier check is evaluated once, and the result is reused for the nested
                    // row because both nodes go through the same composer.
                    boolean hasApplier = composerImpl4.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ImageUtils.throwApplierMissing();
                        throw null;
                    }
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(constructor);
                    }
                    else {
                        composerImpl4.useNode();
                    }
                    // The setters are held in locals so the row below can use the same ones for
                    // its own node.
                    Function2 setMeasurePolicy = NodeConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = NodeConstants.SET_LOCAL_MAP;
                    NodeUpdater.set(composer, compositionLocalMap2, setLocalMap);
                    Function2 setCompositeKey = NodeConstants.SET_COMPOSITE_KEY;
                    if (composerImpl4.getInserting() || !KotlinIntrinsics.areEqual(composerImpl4.rememberedValue(), compoundKeyHash2)) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash2, composerImpl4, compoundKeyHash2, setCompositeKey);
                    }
                    Function2 setModifier = NodeConstants.SET_MODIFIER;
                    NodeUpdater.set(composer, materializeModifier1, setModifier);
                    // Unlike the plain image branches, which pass null here, this image passes
                    // IconDefaults.CONTENT_SCALE.
                    ImageKt.Image(PainterResources.painterResource(DrawableIds.scan, composer), "", ModifierCalls.size(modifier, 50), null, contentScale, 0.0f, null, composer, 25016, 0x68);
                    // A spacer of height 5 separates the image from the title inside the column.
                    SpacerKt.Spacer(ModifierCalls.height(modifier, 5), composer, 0);
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    // Strings are read from the Context provided through LocalContext during
                    // composition. checkNotNullExpressionValue throws if getString returned null,
                    // instead of passing null on to the text.
                    String title = ((Context)composerImpl4.consume(localContext)).getString(AppStringIds.main_btn_start_task);
                    KotlinIntrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    long titleColor = Palette.WHITE;
                    // The title is white at 16 sp in the default font family, and the description
                    // in the row uses 13 sp, so the title stays the larger of the two lines.
                    long titleSize = TextUnits.sp(16);
                    FontFamily defaultFontFamily = FontFamilies.DEFAULT;
                    TextComposable.text(title, null, titleColor, titleSize, null, null, defaultFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
                    Alignment.Vertical rowHorizontal = Alignments.CENTER_VERTICAL;
                    // The row is started while the column is still open, so it becomes the
                    // column's last child. Its setup repeats the column's node sequence with its
                    // own key hash, local map and full-width modifier.
                    Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowHorizontal, composer, 54);
                    int compoundKeyHash3 = composerImpl4.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap3 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, fullWidthModifier);
                    // Reuses the applier result computed for the column; the composer has not
                    // changed in between.
                    if (!hasApplier) {
                        ImageUtils.throwApplierMissing();
                        throw null;
                    }
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(constructor);
                    }
                    else {
                        composerImpl4.useNode();
                    }
                    NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, compositionLocalMap3, setLocalMap);
                    // Same rule as for the column: the row's key hash is written only on insert or
                    // when the remembered value differs.
                    if (composerImpl4.getInserting() || !KotlinIntrinsics.areEqual(composerImpl4.rememberedValue(), compoundKeyHash3)) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash3, composerImpl4, compoundKeyHash3, setCompositeKey);
                    }
                    NodeUpdater.set(composer, materializeModifier2, setModifier);
                    // The same LocalContext value is consumed again for the description's string
                    // resource.
                    String description = ((Context)composerImpl4.consume(localContext)).getString(AppStringIds.scan_desc);
                    KotlinIntrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    // The description color is a literal ARGB long passed to ColorKt.Color rather
                    // than a Palette constant.
                    TextComposable.text(description, null, ColorKt.Color(4287541991L), TextUnits.sp(13), null, null, defaultFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
                    // The arrow follows the description inside the same row, at size 45.
                    ImageKt.Image(PainterResources.painterResource(DrawableIds.arrow_back, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                    // The two endNode calls close the row first and then the column. Dropping
                    // either would leave a node open and break the pairing with the two
                    // startReusableNode calls.
                    composerImpl4.endNode();
                    composerImpl4.endNode();
                    return;
                }
            case 15:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl17 = (ComposerImpl)composer;
                        if (composerImpl17.getSkipping()) {
                            composerImpl17.skipToGroupEnd();
                            return;
                        }
                    }
                    // Same layout as index 14, with the walkie_talkie image, the bisim strings and
                    // the arrow_yellow drawable.
                    Modifier paddedModifier = ModifierCalls.padding(modifier, 15);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignments.CENTER_HORIZONTAL, composer, 0);
                    ComposerImpl composerImpl5 = (ComposerImpl)composer;
                    int compoundKeyHash4 = composerImpl5.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap4 = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeConstants.CONSTRUCTOR;
                    // As in index 14, the applier result is computed once and checked again before
                    // the nested row starts.
                    boolean hasApplier = composerImpl5.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ImageUtils.throwApplierMissing();
                        throw null;
                    }
                    composerImpl5.startReusableNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(constructor);
                    }
                    else {
                        composerImpl5.useNode();
                    }
                    Function2 setMeasurePolicy = NodeConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = NodeConstants.SET_LOCAL_MAP;
                    NodeUpdater.set(composer, compositionLocalMap4, setLocalMap);
                    Function2 setCompositeKey = NodeConstants.SET_COMPOSITE_KEY;
                    if (composerImpl5.getInserting() || !KotlinIntrinsics.areEqual(composerImpl5.rememberedValue(), compoundKeyHash4)) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash4, composerImpl5, compoundKeyHash4, setCompositeKey);
                    }
                    Function2 setModifier = NodeConstants.SET_MODIFIER;
                    NodeUpdater.set(composer, materializeModifier3, setModifier);
                    ImageKt.Image(PainterResources.painterResource(DrawableIds.walkie_talkie, composer), "", ModifierCalls.size(modifier, 50), null, contentScale, 0.0f, null, composer, 25016, 0x68);
                    // The 5-unit spacer sits between the image and the title, as in index 14.
                    SpacerKt.Spacer(ModifierCalls.height(modifier, 5), composer, 0);
                    ProvidableCompositionLocal localContext1 = AndroidCompositionLocals_androidKt.getLocalContext();
                    String title = ((Context)composerImpl5.consume(localContext1)).getString(AppStringIds.bisim);
                    KotlinIntrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // Here the title and the description share one literal color, while index 14
                    // uses white for its title.
                    long titleColor = ColorKt.Color(4278992520L);
                    long titleSize = TextUnits.sp(16);
                    FontFamily defaultFontFamily1 = FontFamilies.DEFAULT;
                    TextComposable.text(title, null, titleColor, titleSize, null, null, defaultFontFamily1, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
                    Alignment.Vertical rowHorizontal = Alignments.CENTER_VERTICAL;
                    Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // The row's measure policy is built from the same row arrangement and vertical
                    // centering that index 14 uses.
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(rowArrangement, rowHorizontal, composer, 54);
                    int compoundKeyHash5 = composerImpl5.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap5 = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composer, fullWidthModifier);
                    if (!hasApplier) {
                        ImageUtils.throwApplierMissing();
                        throw null;
                    }
                    composerImpl5.startReusableNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(constructor);
                    }
                    else {
                        composerImpl5.useNode();
                    }
                    NodeUpdater.set(composer, rowMeasurePolicy2, setMeasurePolicy);
                    NodeUpdater.set(composer, compositionLocalMap5, setLocalMap);
                    if (composerImpl5.getInserting() || !KotlinIntrinsics.areEqual(composerImpl5.rememberedValue(), compoundKeyHash5)) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash5, composerImpl5, compoundKeyHash5, setCompositeKey);
                    }
                    NodeUpdater.set(composer, materializeModifier4, setModifier);
                    // The description comes from the same consumed context as the title, through a
                    // different string resource.
                    String description = ((Context)composerImpl5.consume(localContext1)).getString(AppStringIds.bisim_desc);
                    KotlinIntrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    TextComposable.text(description, null, ColorKt.Color(4278992520L), TextUnits.sp(13), null, null, defaultFontFamily1, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
                    ImageKt.Image(PainterResources.painterResource(DrawableIds.arrow_yellow, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                    // Closes the row and then the column, in that order, matching the two starts.
                    composerImpl5.endNode();
                    composerImpl5.endNode();
                    return;
                }
            case 16:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl1 = (ComposerImpl)composer;
                    if (composerImpl1.getSkipping()) {
                        composerImpl1.skipToGroupEnd();
                        return;
                    }
                }
                // Indices 16 and 17 use size 45, indices 18 to 20 use 32, and indices 21 to 23 use
                // 28, all with empty descriptions.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.edit, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 17:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl)composer;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return;
                    }
                }
                ImageKt.Image(PainterResources.painterResource(DrawableIds.sms, composer), "", ModifierCalls.size(modifier, 45), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 18:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl)composer;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return;
                    }
                }
                // First of the three 32-unit images, using the gallery_add drawable.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.gallery_add, composer), "", ModifierCalls.size(modifier, 32), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 19:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl)composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                ImageKt.Image(PainterResources.painterResource(DrawableIds.video_add, composer), "", ModifierCalls.size(modifier, 32), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 20:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl)composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }
                ImageKt.Image(PainterResources.painterResource(DrawableIds.voice_add, composer), "", ModifierCalls.size(modifier, 32), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 21:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl)composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                // First of the three 28-unit images; the default branch also uses 28.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.mail_download, composer), "", ModifierCalls.size(modifier, 28), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 22:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl)composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                ImageKt.Image(PainterResources.painterResource(DrawableIds.clipboard, composer), "", ModifierCalls.size(modifier, 28), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            case 23:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl)composer;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }
                // Last explicit case label; every higher index falls through to default.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.gps_location, composer), "", ModifierCalls.size(modifier, 28), null, null, 0.0f, null, composer, 440, 0x78);
                return;
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl)composer;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return;
                    }
                }
                // Covers index 24 and any other value not listed, showing the map drawable at size
                // 28.
                ImageKt.Image(PainterResources.painterResource(DrawableIds.map, composer), "", ModifierCalls.size(modifier, 28), null, null, 0.0f, null, composer, 440, 0x78);
                return;
        }
    }

    /**
     * Entry point used when this object is called as a Function2. The first argument is cast to
     * Composer and the second to Number, then narrowed with intValue. A first argument that is not
     * a Composer or a second that is not a Number throws ClassCastException, and a null second
     * argument throws NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Returns Unit.INSTANCE after drawing, so callers that expect a Kotlin function returning
        // Unit get that value.
        Unit unit = Unit.INSTANCE;
        switch(this.index) {
            // Every case, including default, forwards both arguments unchanged to renderContent,
            // so the output depends only on how that method branches on index.
            case 0: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 1: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 2: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 3: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 4: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 5: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 6: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 7: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 8: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 9: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 10: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 11: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 12: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 13: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 14: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 15: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 16: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 17: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 18: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 19: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 20: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 21: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 22: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            case 23: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
            default: {
                this.renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
                return unit;
            }
        }
    }
}
