// Stand-in for a Kotlin stdlib facade base class (no members).
package base;

public abstract class UtilityBase {
}
