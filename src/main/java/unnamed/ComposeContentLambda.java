/*
 * A single two-argument lambda class stands in for many different composable call sites. The kind
 * value picks one of fifteen targets (cases 0 to 13 plus the default), and three untyped slots
 * carry that target's arguments. Each constructor decides which argument goes into which slot.
 * renderContent casts the slots back to the types the chosen target expects and calls it again
 * with the composer and refreshed change flags. invoke unpacks the Composer and the boxed int that
 * Compose passes and hands every kind to renderContent.
 */
package unnamed;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel;
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * This and changedFlags are the two flag words captured from the original call. Which one goes
     * through updateChangedFlags and which one is passed as it is depends on kind; see
     * renderContent.
     */
    public final int changedBits;
    public final int changedFlags;
    /**
     * Chooses the branch in renderContent. Values 0 to 13 select named cases, and any other value
     * falls through to the walkie-talkie screen.
     */
    public final int kind;
    /**
     * The meaning of the three slots depends on kind. The casts in renderContent must match what
     * the constructor stored, or a ClassCastException is thrown at recomposition.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ComposeContentLambda(int changedBits, int changedFlags, int kind, Object firstArg, Object secondArg, Object thirdArg) {
        super(2);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind to 1. Unlike most kinds, kind 1 passes changedBits to its target unchanged and
     * sends changedFlags through updateChangedFlags.
     */
    public ComposeContentLambda(ItemContentProvider provider, Object secondArg, int changedBits, Object thirdArg, int changedFlags) {
        super(2);
        this.kind = 1;
        this.firstArg = provider;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order differs from the slot order: the modifier goes into the second slot and
     * the content into the third. This matches the cases in renderContent that cast the second
     * slot to Modifier.
     */
    public ComposeContentLambda(Modifier modifier, Object firstArg, Function content, int changedBits, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.secondArg = modifier;
        this.firstArg = firstArg;
        this.thirdArg = content;
        this.changedBits = changedBits;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind to 2, with the pinned items in the second slot and the content lambda in the
     * third.
     */
    public ComposeContentLambda(Object firstArg, int changedBits, PinnedItems pinnedItems, Function2 content, int changedFlags) {
        super(2);
        this.kind = 2;
        this.firstArg = firstArg;
        this.changedBits = changedBits;
        this.secondArg = pinnedItems;
        this.thirdArg = content;
        this.changedFlags = changedFlags;
    }

    public final void renderContent(Composer composer, int changed) {
        int changedBits = this.changedBits;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        switch (kind) {
            case 0:
                // The low bit is ORed into the flag word before updateChangedFlags, so the
                // repeated call carries the force flag that Compose restart lambdas set.
                ContainerComposables.ScopedContainer((ContainerScopeState) first, (Modifier) second, (ComposeFunction3) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 1:
                // In kinds 1 and 2 the roles of the two int fields are swapped: changedBits
                // travels as a plain argument, and changedFlags is the word that gets the update.
                androidx.compose.foundation.lazy.layout.b.f((ItemContentProvider) first, second, changedBits, third, composer, RecomposeScopeImpl.updateChangedFlags(changedFlags | 1));
                return;
            case 2:
                androidx.compose.foundation.lazy.layout.b.d(first, changedBits, (PinnedItems) second, (Function2) third, composer, RecomposeScopeImpl.updateChangedFlags(changedFlags | 1));
                return;
            case 3:
                // Here the first slot is only handed to SkyWebcamInfo.checkValue. ModifierContent
                // receives just the modifier and the content.
                SkyWebcamInfo.checkValue(first);
                CommonComposables.ModifierContent((Modifier) second, (ComposeFunction3) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), changedFlags);
                return;
            case 4:
                CommonComposables.StyledContent((ContentStyle) first, (Modifier) second, (ComposeFunction3) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 5:
                MainScreens.ControlledContent((ContentController) first, (Modifier) second, (Function2) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 6:
                androidx.compose.ui.viewinterop.a.a((Function1) first, (Modifier) second, (Function1) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 7:
                CommonComposables.ActionContent((Function0) first, (ActionOptions) second, (Function2) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 8:
                // Kinds 8 and 9 pass the second slot before the first, following the parameter
                // order of their targets.
                AppHelpers.CallbackContent((Modifier) second, (Function1) first, (Function2) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 9:
                MainScreens.LiveStateContent((Modifier) second, (MutableState) first, (Function1) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 10:
                // Kinds 10 to 13 call whole screens again, each with its navigation controllers
                // and view model restored from the slots.
                MessagingScreens.AdminMessageScreen((NavHostController) first, (NavHostController) second, (AdminMessageScreen_ViewModel) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 11:
                MainScreens.LoginScreen((Main_ViewModel) first, (NavHostController) second, (Login_ViewModel) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 12:
                AppHelpers.EventsScreen((NavHostController) first, (Envent_ViewModel) second, (NavHostController) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            case 13:
                BottomNavigation.SyncScreen((NavHostController) first, (Sync_ViewModel) second, (NavHostController) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
            default:
                // Any kind outside 0 to 13 lands here, including negative values, so an unexpected
                // kind reaches this screen instead of failing.
                MessagingScreens.WalkieTalkiePrivateScreen((String) first, (ContextAdapter) second, (WalkieTalkiePrivate_ViewModel) third, composer, RecomposeScopeImpl.updateChangedFlags(changedBits | 1), this.changedFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 1: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 2: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 3: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 4: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 5: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 6: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 7: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 8: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 9: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 10: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 11: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 12: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
            case 13: {
                this.renderContent(((Composer) composer), ((Number) changed).intValue());
                return unit;
            }
        }
        this.renderContent(((Composer) composer), ((Number) changed).intValue());
        return unit;
    }
}
