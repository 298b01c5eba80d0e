/*
 * One Function1 class carries five untyped captured values and picks its behaviour by kind; invoke
 * dispatches on kind and casts the captured values to what that branch needs. Kinds 0 and 3 run a
 * disposable effect through createEffect, either registering an activity-result launcher or
 * attaching a popup window. Kind 1 draws a text cursor after the content, kind 2 fills a
 * text-input session and kind 4 records a navigation back-stack entry. Kinds 5 to 8 populate a
 * lazy column through buildLazyList, and any other kind forwards everything to
 * TrackingMapFactory.create. The constructor used and the kind passed must therefore match the
 * branch that will read the values.
 */
package unnamed;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;

import com.draronex.pasbanguard.data.HomeData.InspectionSenderLineData;
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel;
import com.draronex.pasbanguard.viewmodel.Mapper.Map_ViewModel;
import com.draronex.pasbanguard.viewmodel.Mapper.Map_ViewModel$convertToJson$listType$1;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ComposeLambda2 extends Lambda implements Function1 {
    /**
     * Captured values whose types depend on kind; each branch casts them at the point of use, so a
     * wrong pairing fails with a ClassCastException there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Selects the branch in invoke, createEffect and buildLazyList, which share one numbering.
     * invoke only sends kinds 0 and 3 to createEffect and kinds 5 to 8 to buildLazyList.
     */
    public final int kind;

    /**
     * Popup constructor: fixes kind to 3 and stores the options in fourth and the tag in third,
     * the slots the popup branch of createEffect reads them from.
     */
    public ComposeLambda2(PopupLayout popupLayout, Function0 onDismiss, PopupOptions options, String tag, LayoutDirectionValue direction) {
        super(1);
        this.kind = 3;
        this.first = popupLayout;
        this.second = onDismiss;
        this.fourth = options;
        this.third = tag;
        this.fifth = direction;
    }

    public ComposeLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the same slots as the general constructor, with third and fourth typed as strings and
     * fifth as MutableState; the argument order puts third before second.
     */
    public ComposeLambda2(Object first, String third, Object second, String fourth, MutableState fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Runs the setup half of a disposable effect and returns the disposer that undoes it. Kind 0
     * works on the result registry; every other kind is treated as the popup.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope scope) {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                LauncherHolder holder = (LauncherHolder) first;
                ResultRegistry registry = (ResultRegistry) second;
                String key = (String) third;
                ResultContract contract = (ResultContract) fourth;
                State callbackState = (State) fifth;
                StateResultCallback callback = new StateResultCallback(callbackState, 0);
                registry.getClass();
                NullChecks.checkParameterIsNotNull(key, "key");
                NullChecks.checkParameterIsNotNull(contract, "contract");
                // The key is registered and its callback stored before pending results are
                // checked, so results that arrived while no callback existed are delivered now.
                registry.registerKey(key);
                registry.keyToCallback.put(key, new CallbackAndContract(contract, callback));
                LinkedHashMap parsedResults = registry.parsedPendingResults;
                // An already parsed result is removed before the callback runs, so it is delivered
                // only once.
                if (parsedResults.containsKey(key)) {
                    Object parsed = parsedResults.get(key);
                    parsedResults.remove(key);
                    callback.onResult(parsed);
                }
                Bundle pending = registry.pendingResults;
                // A raw ActivityResult still in the bundle is removed, parsed by the contract from
                // its result code and data, then delivered. If both stores hold the key, the
                // parsed one is delivered first.
                ActivityResult result = (ActivityResult) BundleHelper.getParcelableValue(pending, key);
                if (result != null) {
                    pending.remove(key);
                    callback.onResult(contract.parseResult(result.resultCode, result.data));
                }
                // The launcher is published to the holder last, after registration and delivery;
                // the returned disposer receives the same holder.
                holder.launcher = new RegisteredLauncher(registry, key, contract, 1);
                return new EffectDisposer(holder, 0);
            default:
                PopupLayout popupLayout = (PopupLayout) first;
                WindowManager.LayoutParams layoutParams = popupLayout.layoutParams;
                // The popup view is added to the window manager with its current layout params
                // before updateParameters applies the dismiss callback, options, tag and
                // direction.
                popupLayout.windowManager.addView(popupLayout, layoutParams);
                popupLayout.updateParameters((Function0) second, (PopupOptions) fourth, (String) third, (LayoutDirectionValue) fifth);
                return new EffectDisposer(popupLayout, 10);
        }
    }

    /**
     * Adds rows to a lazy column for kinds 5 to 8. Each branch checks that the receiver is
     * non-null, wraps an item lambda in a ComposableLambdaImpl with a fixed key and adds it to the
     * builder.
     */
    public final void buildLazyList(LazyColumnBuilder builder) {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 5:
                NullChecks.checkParameterIsNotNull(builder, "$this$LazyColumn");
                ListItemLambda eventItem = new ListItemLambda((ScreenState) first, (Context) second, (MutableState) third, (ScreenHandle) fourth, (Envent_ViewModel) fifth);
                Object eventRegistry = LambdaRegistry.INSTANCE;
                LazyColumnBuilder.addItem(builder, new ComposableLambdaImpl(1680923060, true, eventItem));
                return;
            case 6:
                NullChecks.checkParameterIsNotNull(builder, "$this$LazyColumn");
                ListItemLambda mainItem = new ListItemLambda((ScreenHandle) first, (ScreenState) second, (MutableState) third, (Main_ViewModel) fourth, (Context) fifth);
                Object mainRegistry = LambdaRegistry.INSTANCE;
                LazyColumnBuilder.addItem(builder, new ComposableLambdaImpl(-483255186, true, mainItem));
                return;
            case 7:
                NullChecks.checkParameterIsNotNull(builder, "$this$LazyColumn");
                ContentLambda headerContent = new ContentLambda(9, (Context) second, (String) fourth);
                Object historyRegistry = LambdaRegistry.INSTANCE;
                ComposableLambdaImpl headerBlock = new ComposableLambdaImpl(-1789619361, true, headerContent);
                // The builder is cast to LazyListContent so the header's position can be recorded
                // directly. The current interval count, for example 4, is stored in headerIndexes,
                // which is created on first use. The header is then added as interval 4, so the
                // stored index points at it.
                LazyListContent content = (LazyListContent) builder;
                ArrayList headerIndexes = content.headerIndexes;
                if (headerIndexes == null) {
                    headerIndexes = new ArrayList();
                    content.headerIndexes = headerIndexes;
                }
                headerIndexes.add(Integer.valueOf(content.intervals.size));
                content.item(null, null, headerBlock);
                // first holds the data list; its size sets the row count, while ItemKeyLambda and
                // ItemsContentLambda supply each row.
                List items = (List) first;
                ItemKeyProvider keyProvider = ItemKeyProvider.INSTANCE;
                int size = items.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(keyProvider, items, 0);
                ItemsContentLambda itemsContent = new ItemsContentLambda(items, 4);
                content.items(size, null, keyLambda, new ComposableLambdaImpl(-632812321, true, itemsContent));
                // A footer row is appended unless third equals the string "-1"; with "-1" the list
                // ends after the last data row.
                if (!NullChecks.areEqual((String) third, "-1")) {
                    ContentLambda footerContent = new ContentLambda(10, (Context) second, (MutableState) fifth);
                    LazyColumnBuilder.addItem(builder, new ComposableLambdaImpl(-310240521, true, footerContent));
                    return;
                }
                return;
            default:
                NullChecks.checkParameterIsNotNull(builder, "$this$LazyColumn");
                PagedItems pagedItems = (PagedItems) first;
                // Default branch, reached with kind 8: the row count is read from the paged items'
                // current snapshot at build time, and a footer row follows the paged rows.
                int count = ((ItemSnapshot) pagedItems.snapshotState.getValue()).getSize();
                PagedKeyLambda itemKey = new PagedKeyLambda(null, pagedItems, 1);
                PagedKeyLambda itemType = new PagedKeyLambda(null, pagedItems, 0);
                MessageItemLambda messageItem = new MessageItemLambda(pagedItems, (AdminMessageScreen_ViewModel) second, (MessageListState) third, (Context) fourth, (NavHostController) fifth);
                Object messageRegistry = LambdaRegistry.INSTANCE;
                ComposableLambdaImpl messageBlock = new ComposableLambdaImpl(-1374083711, true, messageItem);
                ((LazyListContent) builder).items(count, itemKey, itemType, messageBlock);
                PagedFooterLambda footer = new PagedFooterLambda(pagedItems, 0);
                LazyColumnBuilder.addItem(builder, new ComposableLambdaImpl(-240154489, true, footer));
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // list starts empty, so kind 4 passes an empty list when the entry is not on the back
        // stack.
        List list = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kinds 0 and 3 both go to createEffect, which tells them apart by kind.
                return createEffect((DisposableEffectScope) arg);
            case 1:
                DrawScopeNode drawScope = (DrawScopeNode) ((ContentDrawer) arg);
                drawScope.drawContent();
                float alpha = ((CursorAnimation) first).alpha.floatValue();
                // Content is always drawn first; the cursor line is skipped when its animated
                // alpha is exactly zero.
                if (alpha != 0.0f) {
                    OffsetMapper offsetMapper = (OffsetMapper) second;
                    TextInputValue textValue = (TextInputValue) third;
                    long selection = textValue.selection;
                    int rangeValue = TextRangeInfo.EMPTY;
                    // The upper 32 bits of the packed selection are mapped from original to
                    // transformed text offsets before the layout is asked for the cursor
                    // rectangle.
                    int cursorOffset = offsetMapper.originalToTransformed((int) (selection >> 32));
                    TextLayoutHolder layoutHolder = (TextLayoutHolder) fourth;
                    LayoutResultWrapper layoutResult = layoutHolder.getLayoutResult();
                    TextLayoutInfo layout;
                    Bounds cursorRect;
                    // Without a layout result, a zero rectangle is used, giving a zero-length line
                    // at the top edge.
                    if (layoutResult != null && (layout = layoutResult.layout) != null) {
                        cursorRect = layout.getCursorRect(cursorOffset);
                    } else {
                        cursorRect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    float thickness = drawScope.toPx(CursorDefaults.THICKNESS);
                    float halfThickness = thickness / 2;
                    // Keeps the whole line inside the width. With thickness 2 (half 1) and width
                    // 100, a left of 0 gives 1 and a left of 100 gives 99. Because the lower bound
                    // is applied last, a width below the thickness yields halfThickness.
                    float x = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(cursorRect.left + halfThickness, SizeUtil.width(drawScope.drawParams.getSize()) - halfThickness), halfThickness);
                    long start = OffsetUtil.offsetOf(x, cursorRect.top);
                    long end = OffsetUtil.offsetOf(x, cursorRect.bottom);
                    DrawHelpers.drawLine(drawScope, (BrushValue) fifth, start, end, thickness, alpha, 432);
                    break;
                }
                break;
            case 2:
                TextInputSession session = (TextInputSession) arg;
                TextInputValue inputValue = (TextInputValue) first;
                ModifierNodeBase node = ((NodeReference) second).node;
                InputOptions options = (InputOptions) third;
                Function1 onValueChange = (Function1) fourth;
                Function1 onAction = (Function1) fifth;
                // Copies the current value, options and callbacks into the session on every call.
                session.value = inputValue;
                session.options = options;
                session.onValueChange = onValueChange;
                session.onAction = onAction;
                // With no attached node, coordinates, text state and configuration are all set to
                // null rather than keeping earlier values.
                session.coordinates = node != null ? ((InputModifierNode) node).coordinates : null;
                session.textState = node != null ? ((InputModifierNode) node).textState : null;
                session.configuration = node != null ? (ConfigurationValue) NodeLocals.currentValueOf((InputModifierNode) node, CompositionLocals.CONFIGURATION) : null;
                break;
            case 3:
                return createEffect((DisposableEffectScope) arg);
            case 4:
                NavBackStackEntry entry = (NavBackStackEntry) arg;
                NullChecks.checkParameterIsNotNull(entry, "entry");
                ((BooleanRef) first).element = true;
                List backStack = (List) second;
                // lastIndex holds how far the back stack has been consumed. With lastIndex 0 and
                // the entry at index 2, entries 0 to 2 are passed and lastIndex becomes 3.
                int indexOf = backStack.indexOf(entry);
                if (indexOf != -1) {
                    IntHolder lastIndex = (IntHolder) third;
                    int fromIndex = lastIndex.value;
                    int toIndex = indexOf + 1;
                    list = backStack.subList(fromIndex, toIndex);
                    lastIndex.value = toIndex;
                }
                ((NavigationController) fourth).addEntry(entry.destination, (Bundle) fifth, entry, list);
                break;
            case 5:
                buildLazyList((LazyColumnBuilder) arg);
                break;
            case 6:
                buildLazyList((LazyColumnBuilder) arg);
                break;
            case 7:
                buildLazyList((LazyColumnBuilder) arg);
                break;
            case 8:
                buildLazyList((LazyColumnBuilder) arg);
                break;
            default:
                // Unknown kinds return the factory's result instead of Unit.
                return TrackingMapFactory.create(arg, first, second, third, fourth, fifth);
        }
        return unit;
    }
}
