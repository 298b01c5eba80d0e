/*
 * Result transformer that reuses the input when it is a TransformResult and creates a new one
 * otherwise. It then sets the result's wrapper to a fresh ConfigWrapper around the current config.
 */
package unnamed;

public final class TransformOperator extends ActionCallbackBase implements ResultTransformer {
   public ConfigSource config;

   @Override
   public final Object transform(Object input) {
      TransformResult result;
      if(input instanceof TransformResult) {
         result = (TransformResult)input;
      } else {
         result = null;
      }

      // A null input or an input of any other type reaches here and gets a new result.
      if(result == null) {
         result = new TransformResult();
      }

      ConfigSource config = this.config;
      ConfigWrapper wrapper = new ConfigWrapper(config);
      result.wrapper = wrapper;
      return result;
   }
}
