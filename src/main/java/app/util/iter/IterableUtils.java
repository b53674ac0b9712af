/*
 * Consumes a Sequence eagerly: joinToString concatenates its elements with a separator between
 * them, and toList collects them while avoiding an ArrayList for zero or one element.
 */
package app.util.iter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class IterableUtils extends AbstractIterableBase {

    public static String joinToString(Sequence sequence, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            count++;
            // The separator goes before every element but the first, so a, b, c with "-" gives
            // a-b-c and no trailing separator.
            if (count > 1) sb.append(separator);
            StringsKt.appendElement(sb, o, null);
        }
        sb.append("");
        return sb.toString();
    }

    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // Empty and single-element sequences get read-only Kotlin lists; only two or more elements
        // produce a mutable ArrayList.
        if (!iterator.hasNext()) return CollectionsKt.emptyList();
        // The first element is pulled early to detect the one-element case, then added before the
        // loop so it is not lost.
        Object result = iterator.next();
        if (!iterator.hasNext()) return CollectionsKt.listOf(result);
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add(result);
        while (iterator.hasNext()) arrayList.add(iterator.next());
        return arrayList;
    }
}
