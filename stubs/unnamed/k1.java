package unnamed;

import kotlin.random.Random;

/** kotlin.random.Random under a lost name: every draw is handed on to Random.Default. */
public class k1 extends Random {
    k1() {
    }

    @Override
    public int nextBits(int bits) {
        return Random.Default.nextBits(bits);
    }
}
