package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class tg1 {
    public static final Map a = MapsKt.emptyMap();
}
