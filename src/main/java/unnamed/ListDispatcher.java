/*
 * Holds one pipeline's settings and turns a list of steps into a Chain. submit copies the caller's
 * list and puts a LeadingInterceptor at its front. It then asks the config's chain factory to
 * build a Chain from the result and passes that Chain to the listener. Apart from config and
 * listener, the stored settings are not read in this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListDispatcher {
    public final int flags;
    public final PipelineConfig config;
    public final RequestHandler handler;
    public final Chain chain;
    public final boolean enabled;
    public final boolean secondaryEnabled;
    public final Options options;
    public final Transformations transformations;
    public final SizeSpec sizeSpec;
    public final ErrorPolicy errorPolicy;
    public final Scaling scaling;
    public final Function1 listener;

    public ListDispatcher(PipelineConfig config, RequestHandler handler, Chain chain, boolean enabled, boolean secondaryEnabled, Options options, Transformations transformations, SizeSpec sizeSpec, ErrorPolicy errorPolicy, Function1 listener, int flags) {
        DefaultScaling defaultScaling = Defaults.scaling;
        this.config = config;
        this.handler = handler;
        this.chain = chain;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.options = options;
        this.transformations = transformations;
        this.sizeSpec = sizeSpec;
        this.errorPolicy = errorPolicy;
        // scaling always comes from the shared Defaults.scaling; no constructor parameter sets it.
        this.scaling = defaultScaling;
        this.listener = listener;
        this.flags = flags;
    }

    public final void submit(List list) {
        ChainFactory chainFactory = this.config.chainFactory;
        // Copying keeps the caller's list unchanged by the insert below.
        ArrayList steps = new ArrayList((Collection) list);
        // Index 0 makes LeadingInterceptor the first step; for an empty input list it is the only
        // step.
        steps.add(0, new LeadingInterceptor());
        Chain built = chainFactory.create(steps);
        // The listener receives the built chain within this call, before submit returns.
        this.listener.invoke(built);
    }
}
