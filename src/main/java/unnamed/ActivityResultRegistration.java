/*
 * Registers a result callback with a result registry just before the caller attaches, and
 * publishes the matching launcher through a shared AtomicReference. onPreAttached asks the caller
 * for a fresh key and gets the registry from the provider. It checks the key, contract and
 * callback, and refuses to register once the caller's lifecycle has reached STARTED. It then
 * stores an observer under the key and sets a launcher bound to the same registry, key and
 * contract. Code reading launcherRef gets a launcher from this class only after the hook has run.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends PreAttachListener {

    public final androidx.fragment.app.j activity;
    public final RegistryProvider registry;
    public final AtomicReference launcherRef;
    public final ResultContract contract;
    public final ResultCallback callback;

    public ActivityResultRegistration(androidx.fragment.app.j fragment, RegistryProvider registryProvider, AtomicReference atomicReference, ResultContract resultContract, ResultCallback resultCallback) {
        this.activity = fragment;
        this.registry = registryProvider;
        this.launcherRef = atomicReference;
        this.contract = resultContract;
        this.callback = resultCallback;
    }

    @Override
    public final void onPreAttached() {
        androidx.fragment.app.j activityResultCaller = this.activity;
        String key = activityResultCaller.generateActivityResultKey();
        RegistryProvider createRegistry = this.registry;
        // provide is called with null and the result is cast, so a provider that yields anything
        // other than a ResultRegistry fails here with ClassCastException.
        ResultRegistry resultRegistry = (ResultRegistry) createRegistry.provide(null);
        // getClass acts as a null check: a null registry throws NullPointerException before
        // anything is registered.
        resultRegistry.getClass();
        Checks.checkNotNullParameter(key, "key");
        ResultContract onActivityResult = this.contract;
        Checks.checkNotNullParameter(onActivityResult, "contract");
        ResultCallback localCallback = this.callback;
        Checks.checkNotNullParameter(localCallback, "callback");
        LifecycleRef lifecycle = activityResultCaller.getLifecycle();
        // States are compared by order, so only states ordered before STARTED pass; STARTED itself
        // and any later state throw IllegalStateException.
        if (lifecycle.getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            StringBuilder sb = new StringBuilder("LifecycleOwner ");
            sb.append(activityResultCaller);
            sb.append(" is attempting to register while current state is ");
            sb.append(lifecycle.getCurrentState());
            sb.append(". LifecycleOwners must call register before they are STARTED.");
            throw new IllegalStateException(sb.toString().toString());
        }
        // The key is registered with the registry before any observer is stored under it.
        resultRegistry.registerKey(key);
        LinkedHashMap keyToInfo = resultRegistry.keyToInfo;
        // An existing container for the key is reused, so repeated registrations under one key
        // share that container's lifecycle and add to its observer list; otherwise a new container
        // wraps this caller's lifecycle.
        LifecycleContainer info = (LifecycleContainer) keyToInfo.get(key);
        if (info == null) {
            info = new LifecycleContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(resultRegistry, key, localCallback, onActivityResult);
        // The observer is added to the container's lifecycle and also kept in the container's own
        // list.
        info.lifecycle.addObserver(observer);
        info.observers.add(observer);
        keyToInfo.put(key, info);
        // The launcher shares the registry, key and contract with the observer created above.
        ResultLauncher activityResultLauncher = new ResultLauncher(resultRegistry, key, onActivityResult, 0);
        this.launcherRef.set(activityResultLauncher);
    }
}
