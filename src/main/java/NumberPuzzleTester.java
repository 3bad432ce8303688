/*
 * Builds NumberPuzzleTestCase instances from the key-value maps that the AssignmentTester base
 * supplies, turning boxed Object arrays into int arrays. main creates the tester and calls
 * runTests.
 */
import java.util.HashMap;

public class NumberPuzzleTester extends AssignmentTester {
	NumberPuzzleTester() {
		super("NumberPuzzleTester");
	}

	@SuppressWarnings("unchecked")
	@Override
	public AssignmentTestCase constructTestCase(Object obj)
			throws ClassCastException {
		HashMap<String, Object> map = (HashMap<String, Object>) obj;
		String solved = (String) map.get("solved");
		int emptyRow = (Integer) map.get("emptyRow");
		int emptyCol = (Integer) map.get("emptyColumn");
		Object[] instanceTiles = (Object[])map.get("tiles");
		
		// The order must follow DIRECTIONS "URDL" (up, right, down, left), because the test case
		// pairs index i with the i-th letter.
		Object[][] instanceSlideResults = new Object[NumberPuzzleTestCase.DIRECTIONS.length()][];
		
		instanceSlideResults[0] = (Object[])map.get("slideUp");
		instanceSlideResults[1] = (Object[])map.get("slideRight");
		instanceSlideResults[2] = (Object[])map.get("slideDown");
		instanceSlideResults[3] = (Object[])map.get("slideLeft");
		
		int[][] slideResults = new int[instanceSlideResults.length][];
		for(int i = 0; i < slideResults.length; i++) {
			// A missing slide key yields null, which becomes an empty array, and the test case
			// reads that as "cannot slide".
			slideResults[i] = convertFromInstances(instanceSlideResults[i]);
		}
		
		return new NumberPuzzleTestCase(convertFromInstances(instanceTiles), solved, emptyRow, emptyCol, 
				slideResults);
	}

	/**
	 * Each element is unboxed as an Integer, so an element of another type throws
	 * ClassCastException.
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
		new NumberPuzzleTester().runTests();
	}
}
