// Stand-in for DataStore's Preferences (d1.b_2): values under typed keys.
package d1;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<d_2<?>, Object> map;

    public b_2(Map<d_2<?>, Object> map) {
        this.map = new HashMap<>(map);
    }
}
