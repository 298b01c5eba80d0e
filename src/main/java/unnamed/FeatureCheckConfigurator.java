/*
 * One class that fills three roles through three separate static instances. It registers encoders
 * for seven model types on an encoder config. It scales a computed value by a factor. It logs a
 * failed feature-availability check. Every instance carries all three methods, so its role depends
 * only on where it is passed.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class FeatureCheckConfigurator implements Configurator, OptionalModuleProbe, OnFailureListener {
    public static final FeatureCheckConfigurator CONFIGURATOR = new FeatureCheckConfigurator();
    public static final FeatureCheckConfigurator FAILURE_LISTENER = new FeatureCheckConfigurator();
    public static final FeatureCheckConfigurator MODULE_CHECKER = new FeatureCheckConfigurator();

    @Override
    public void configure(EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimeRange.class, TimeRangeEncoder.INSTANCE);
        encoderConfig.registerEncoder(ApplicationInfo.class, ApplicationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(Session.class, SessionEncoder.INSTANCE);
    }

    @Override
    public Object scaleValue(ScaleInput scaleInput, float scaleFactor) throws ScaleException {
        // Multiplies the value computed from the input by the factor and boxes it; for example, a
        // computed 2.5 with factor 4 gives 10.0.
        return Float.valueOf(ScaleUtils.compute(scaleInput) * scaleFactor);
    }

    @Override
    public void onFailure(Exception e) {
        // The failure is only logged under the OptionalModuleUtils tag; nothing else here reacts
        // to it.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }
}
