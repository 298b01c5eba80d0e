/*
 * One Function2 class whose index field picks among several small two-argument behaviors. invoke
 * is the single entry point. Indexes 0 to 12 unpack a Composer and an int of flags and run
 * Content. Indexes 13 and 19 return a value read from the second argument's state, and 14 returns
 * Unit. Indexes 15 to 18 and every index not listed, such as 20 and up, go through resolveInt.
 * Content and resolveInt switch on the same index again, so an instance's index decides its branch
 * in all three switches.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * Shared instances exist only for the indexes with a field here. Indexes 6, 7, 9 to 12 and 14
     * have no field, so they can only be made through the public constructor.
     */
    public static final ComposableLambda slot0 = new ComposableLambda(0);
    public static final ComposableLambda slot1 = new ComposableLambda(1);
    public static final ComposableLambda slot2 = new ComposableLambda(2);
    public static final ComposableLambda slot3 = new ComposableLambda(3);
    public static final ComposableLambda slot4 = new ComposableLambda(4);
    public static final ComposableLambda slot5 = new ComposableLambda(5);
    public static final ComposableLambda slot8 = new ComposableLambda(8);
    public static final ComposableLambda slot13 = new ComposableLambda(13);
    public static final ComposableLambda slot15 = new ComposableLambda(15);
    public static final ComposableLambda slot16 = new ComposableLambda(16);
    public static final ComposableLambda slot17 = new ComposableLambda(17);
    public static final ComposableLambda slot18 = new ComposableLambda(18);
    public static final ComposableLambda slot19 = new ComposableLambda(19);
    public static final ComposableLambda slot20 = new ComposableLambda(20);
    public static final ComposableLambda slot21 = new ComposableLambda(21);
    public static final ComposableLambda slot22 = new ComposableLambda(22);
    public static final ComposableLambda slot23 = new ComposableLambda(23);
    /**
     * Selects the branch in invoke, Content and resolveInt. It is fixed at construction.
     */
    public final int index;

    public ComposableLambda(int index) {
        // Arity 2 matches Function2, so Lambda reports two parameters.
        super(2);
        this.index = index;
    }

    /**
     * Maps the instance index to one of four ResolverScope lookups and passes the caller's
     * position through. 15 and 20 use firstAt, 16 and 21 use secondAt, 17 and 22 use thirdAt, and
     * every other value uses fourthAt. The parameter shadows the field, so this.index is the
     * selector and the bare index is the lookup position. Example: slot21.resolveInt(scope, 4)
     * returns scope.secondAt(4).
     */
    public final Integer resolveInt(ResolverScope resolverHolder, int index) {
        switch (this.index) {
            case 15:
                return resolverHolder.firstAt(index);
            case 16:
                return resolverHolder.secondAt(index);
            case 17:
                return resolverHolder.thirdAt(index);
            case 18:
                return resolverHolder.fourthAt(index);
            case 20:
                return resolverHolder.firstAt(index);
            case 21:
                return resolverHolder.secondAt(index);
            case 22:
                return resolverHolder.thirdAt(index);
            // Reached for 18, 23 and any index not listed above.
            default:
                return resolverHolder.fourthAt(index);
        }
    }

    /**
     * Runs the composable body for indexes 0 to 12, testing skipCount only through its low two
     * bits. In every branch, when those bits equal binary 10 and the composer is skipping, the
     * group is skipped instead of emitted. Example: flags 6 (binary 110) end in 10, so a skipping
     * composer calls skipToGroupEnd. Flags 7 (binary 111) never skip.
     */
    public final void Content(Composer composer, int skipCount) {
        switch (this.index) {
            case 0:
                if ((skipCount & 0b11) == 0b10) {
                    // The cast assumes the runtime composer is a ComposerImpl; any other Composer
                    // throws ClassCastException.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Drawn only when the group was not skipped. The return inside the skip branch is
                // what stops drawing after skipToGroupEnd.
                DefaultIndicator.INSTANCE.show(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
                return;
            // Indexes 1 to 5 emit nothing. They only honor the skip check and return whether or
            // not they skipped.
            case 1:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            case 2:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            case 3:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            case 4:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            case 5:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            // Indexes 6 to 11, and the default below, all draw the same horizontal divider with
            // default arguments.
            case 6:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                return;
            case 7:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                return;
            case 8:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                return;
            case 9:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                return;
            case 10:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                return;
            case 11:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                return;
            // Covers 12 as well as any other index that reaches Content.
            default:
                if ((skipCount & 0b11) == 0b10) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                return;
        }
    }

    /**
     * The two Object arguments are cast to the types the selected branch needs, so mismatched
     * arguments throw ClassCastException. Composable branches return Unit, and resolver branches
     * return the Integer from resolveInt.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // param2 arrives as a boxed Number; intValue unwraps the flags before Content.
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 1:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 2:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 3:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 4:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 5:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 6:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 7:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 8:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 9:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 10:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 11:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            case 12:
                Content((Composer) param1, ((Number) param2).intValue());
                return unit;
            // Returns the current value of the second argument's state, cast to HeldValue. The
            // SaverScope argument is cast but its value is not read.
            case 13:
                {
                    SaverScope saverScope = (SaverScope) param1;
                    return (HeldValue) ((ValueHolder) param2).state.valueState.getValue();
                }
            // Checks that both arguments are Bounds, then returns Unit without using them.
            case 14:
                {
                    Bounds first = (Bounds) param1;
                    Bounds second = (Bounds) param2;
                    return unit;
                }
            case 15:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
            case 16:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
            case 17:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
            case 18:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
            // Same shape as index 13, but it reads a StateWrapper and returns a WrappedValue.
            case 19:
                {
                    SaverScope saverScope = (SaverScope) param1;
                    return (WrappedValue) ((StateWrapper) param2).state.valueState.getValue();
                }
            case 20:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
            case 21:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
            case 22:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
            // Index 23, anything above it, and any negative index land here, and resolveInt then
            // uses fourthAt.
            default:
                return resolveInt((ResolverScope) param1, ((Number) param2).intValue());
        }
    }
}
