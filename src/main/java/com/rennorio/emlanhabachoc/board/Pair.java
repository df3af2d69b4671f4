/*
 * Holds two values in final fields and compares them by value. equals accepts any Pair whose parts
 * match by equals or are both null, and hashCode XORs the two parts' hashes, counting null as 0.
 */
package com.rennorio.emlanhabachoc.board;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }

    private static boolean objectsEqual(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }

        Pair other = (Pair) o;
        return objectsEqual(other.first, first) && objectsEqual(other.second, second);
    }

    @Override
    public int hashCode() {
        // XOR ignores order, so Pair.of(a, b) and Pair.of(b, a) get the same hash even when they
        // are not equal.
        return (null == first ? 0 : first.hashCode()) ^ (null == second ? 0 : second.hashCode());
    }
}
