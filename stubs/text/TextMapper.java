// Stand-in for a Kotlin stdlib text transform (Function1 over text values).
package text;

public interface TextMapper extends function.Transform {
}
