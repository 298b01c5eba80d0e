/*
 * Holds two one-argument lambda bodies, with each constructor fixing one variant. Variant 0 maps a
 * TransitionScope between back-stack entries to a TransitionContent, reading and writing a z-index
 * map that lasts across calls. Variant 1 fills a LazyColumn with one row per element of the
 * current list, drawn by RequestItemContent with the objects captured at construction. The generic
 * fields hold different objects per variant, so each branch casts them back to what its
 * constructor stored.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyColumnContent extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Read on every invoke, so each call sees the latest list: the entries that get animated in
     * variant 0, and the rows shown in variant 1.
     */
    public final State valuesState;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final State sixth;

    /**
     * Variant 0. The map holds z-indexes by entry id across calls, the three factories build the
     * enter spec, the exit spec and the FlagAndCallback, and sixth joins the holder's reverseState
     * in the direction check.
     */
    public LazyColumnContent(Map map, NavigatorHolder navigatorHolder, Function1 enterFactory, Function1 exitFactory, Function1 flagFactory, State valuesState, MutableState sixth) {
        super(1);
        this.variant = 0;
        this.first = map;
        this.second = navigatorHolder;
        this.third = enterFactory;
        this.fourth = exitFactory;
        this.fifth = flagFactory;
        this.valuesState = valuesState;
        this.sixth = sixth;
    }

    /**
     * Variant 1. Every argument is handed unchanged to the RequestItemContent built for the rows.
     */
    public LazyColumnContent(State valuesState, BackStackController controller, Context context, State thirdState, ItemState itemState, State fifthState, RouteState routeState) {
        super(1);
        this.variant = 1;
        this.valuesState = valuesState;
        this.first = controller;
        this.second = context;
        this.third = thirdState;
        this.fourth = itemState;
        this.fifth = fifthState;
        this.sixth = routeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0: {
                // Keeps a z-index per entry id: it rises on forward moves and falls on reverse ones.
                TransitionScope scope = (TransitionScope) obj;
                List values = (List) this.valuesState.getValue();
                TransitionScopeImpl scopeImpl = (TransitionScopeImpl) scope;
                // Only a transition starting from an entry that is in the list is animated; any
                // other start gets no enter or exit transition and z-index 0.
                boolean contains = values.contains(scopeImpl.getInitialState());
                float zIndex = 0.0f;
                TransitionContent content;
                if (contains) {
                    Map map = (Map) this.first;
                    Float stored = (Float) map.get(((BackStackEntry) scopeImpl.getInitialState()).id);
                    // An entry seen for the first time starts at 0 and is recorded under its own
                    // id, so later moves away from it build on 0.
                    if (stored != null) {
                        zIndex = stored;
                    } else {
                        map.put(((BackStackEntry) scopeImpl.getInitialState()).id, 0.0f);
                    }
                    if (!KotlinIntrinsics.areEqual(((BackStackEntry) scopeImpl.getTargetState()).id, ((BackStackEntry) scopeImpl.getInitialState()).id)) {
                        // Example: the initial entry is stored at 2.0 and the target is a
                        // different entry; if reverseState and sixth are both false the target
                        // gets 3.0, otherwise 1.0. When the ids match, the value stays 2.0.
                        if (!(Boolean) ((NavigatorHolder) this.second).reverseState.getValue() && !(Boolean) ((MutableState) this.sixth).getValue()) {
                            zIndex += 1.0f;
                        } else {
                            zIndex -= 1.0f;
                        }
                    }
                    Float targetIndex = zIndex;
                    // The result is stored under the target id, so the next move away from that
                    // entry starts from this value.
                    map.put(((BackStackEntry) scopeImpl.getTargetState()).id, targetIndex);
                    EnterTransitionSpec enter = (EnterTransitionSpec) ((Function1) this.third).invoke(scopeImpl);
                    ExitTransitionSpec exit = (ExitTransitionSpec) ((Function1) this.fourth).invoke(scopeImpl);
                    FlagAndCallback flagAndCallback = (FlagAndCallback) ((Function1) this.fifth).invoke(scopeImpl);
                    content = new TransitionContent(enter, exit, zIndex, flagAndCallback);
                } else {
                    EnterTransitionSpec enter = EnterTransitionSpec.NONE;
                    ExitTransitionSpec exit = ExitTransitionSpec.NONE;
                    TransitionLambda springLambda = TransitionLambda.SpringLambda;
                    FlagAndCallback flagAndCallback = new FlagAndCallback(true, springLambda);
                    content = new TransitionContent(enter, exit, 0.0f, flagAndCallback);
                }
                return content;
            }
            default: {
                ListContentScope listScope = (ListContentScope) obj;
                KotlinIntrinsics.checkParameter(listScope, "$this$LazyColumn");
                List list = (List) this.valuesState.getValue();
                BackStackController controller = (BackStackController) this.first;
                Context context = (Context) this.second;
                State thirdState = (State) this.third;
                ItemState itemState = (ItemState) this.fourth;
                State fifthState = (State) this.fifth;
                RouteState routeState = (RouteState) this.sixth;
                EmptyKey emptyKey = EmptyKey.INSTANCE;
                int size = list.size();
                ListItemLambda itemKey = new ListItemLambda(emptyKey, list, 4);
                RequestItemContent itemContent = new RequestItemContent(list, controller, context, thirdState, itemState, fifthState, routeState);
                Object singletons = ComposableSingletons3.holder;
                // The rows number list.size() from the list read in this call, with itemKey
                // supplying keys and this composable lambda supplying content; an empty list adds
                // no rows.
                ComposableLambda3 itemLambda = new ComposableLambda3(-632812321, itemContent, true);
                ((LazyListBuilder) listScope).items(size, null, itemKey, itemLambda);
                return Unit.INSTANCE;
            }
        }
    }
}
