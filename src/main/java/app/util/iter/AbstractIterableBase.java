/*
 * Empty abstract base that only extends UtilityBase; it adds no members.
 */
package app.util.iter;

import base.UtilityBase;

public abstract class AbstractIterableBase extends UtilityBase {
}
