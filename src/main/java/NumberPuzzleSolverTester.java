/*
 * Builds solver test cases from the key-value maps that the AssignmentTester base supplies,
 * unboxing the tile array to ints. main starts the run through runTests.
 */
import java.util.HashMap;

public class NumberPuzzleSolverTester extends AssignmentTester {
	NumberPuzzleSolverTester() {
		super("NumberPuzzleSolverTester");
	}

	@SuppressWarnings("unchecked")
	@Override
	public AssignmentTestCase constructTestCase(Object obj)
			throws ClassCastException {
		// "max" must map to an Integer, because unboxing a missing value throws
		// NullPointerException; a value of the wrong type throws ClassCastException.
		HashMap<String, Object> map = (HashMap<String, Object>) obj;
		int maxMoves =  (Integer) (map.get("max"));
		String answer =  (String) (map.get("answer"));
		Object[] instanceTiles = (Object[]) (map.get("tiles"));
		

		return new NumberPuzzleSolverTestCase(convertFromInstances(instanceTiles), answer, maxMoves);
	}

	/**
	 * A null array gives an empty int array.
	 */
	private static int[] convertFromInstances(Object[] instanceArray) {
		int[] intArray;
		if(instanceArray != null) {
			intArray = new int[instanceArray.length];
			for(int i = 0; i < intArray.length; i++) {
				intArray[i] = (Integer)instanceArray[i];
			}
			return intArray;
		} else {
			intArray = new int[0];
		}
		return intArray;
	}
	public static void main(String[] args) {
		new NumberPuzzleSolverTester().runTests();
	}
}
