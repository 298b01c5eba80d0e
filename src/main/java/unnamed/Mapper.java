/*
 * Declares a single conversion from an InputType value to a ResultType.
 */
package unnamed;

public interface Mapper
{
    ResultType map(InputType input);
}
