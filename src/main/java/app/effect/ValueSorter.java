package app.effect;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ValueSorter {
	public static Map<Integer,Float> sortByValue(Map<Integer,Float> map) {
		// Iteration runs from the highest value to the lowest.
		Map<Integer,Float> mapSorted = new TreeMap<Integer,Float>(new ValueComparator(map));
		mapSorted.putAll(map);
		return mapSorted;
	}

	private static final class ValueComparator implements Comparator<Object> {
		Map<Integer,Float> base;
		public ValueComparator(Map<Integer,Float> base) {
			this.base = base;
		}
		// descending by value; equal values fall back to the key, so entries with equal values are
		// all kept and every key can still be looked up
		@Override
		public int compare(Object a, Object b) {
			// Passing b before a reverses the order, so 5.0 sorts ahead of 2.0.
			int dif = base.get(b).compareTo(base.get(a));
			if (dif == 0) {dif = ((Integer)a).compareTo((Integer)b);} 
			return dif;
		}
	}
}
