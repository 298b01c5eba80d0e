/*
 * A no-argument action over two Compose states whose behaviour is fixed by kind at construction.
 * Kind 0 flips a Boolean flag and notifies a listener read from the second state. Kinds 1, 2 and
 * any other value set the flag to false and pass the second state to q33.updateValue with 10.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

public final class BooleanToggleAction extends Lambda implements Function0 {
    public final MutableState flag;
    public final MutableState callbackState;
    public final int kind;

    public BooleanToggleAction(MutableState flag ,MutableState callbackState ,
    final int kind ) {
        super(0);

        this.kind=kind;
        this.callbackState = callbackState ;
        this.flag = flag ;
    }

    @Override
    public Object invoke() { execute();
    return Unit.INSTANCE; }

    /**
     * Kind 0 toggles the flag and passes the new value to the stored listener;
     * every other kind clears the flag.
     */
     public final void execute() { switch(kind){case 0:
        boolean enable=!((Boolean)flag.getValue()).booleanValue();
        flag.setValue(Boolean.valueOf(enable));

        // The listener receives the value read back from flag after the write, so it sees the new
        // state. A null listener is skipped, but the flag still flips. A null flag value fails the
        // Boolean unboxing above.
        ToggleListener action = ((ToggleListener)callbackState.getValue());
        if( action !=null)
            action.onToggle((Boolean)flag.getValue());
        // Cases 1, 2 and default run the same two steps, so kind 1, kind 2 and any unlisted kind
        // behave alike.
        break; default:
            flag.setValue(Boolean.valueOf(false));
            q33.updateValue(callbackState, 10);
        break; case 2:
            flag.setValue(Boolean.valueOf(false));
            q33.updateValue(callbackState, 10);
        break; case 1:
            flag.setValue(Boolean.valueOf(false));
            q33.updateValue(callbackState, 10);
        break;
    }
     }

}
