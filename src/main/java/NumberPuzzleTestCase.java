/**
 * Checks a NumberPuzzle against expected board data. It tests the tile values, that the puzzle
 * keeps its own copy of the tile array, the solved flag and the empty cell's position. For each
 * direction U, R, D and L it also tests whether a slide is allowed and which board the slide
 * produces. The constructor reshapes flat arrays into square matrices. runTestCase runs these
 * checks in that order, stops at the first failure and leaves a single message in result.
 */
public class NumberPuzzleTestCase extends AssignmentTestCase{
	public static String DIRECTIONS = "URDL";
	private int[][] expectedTiles;
	private boolean expectedSolved;
	private int expectedEmptyRow;
	private int expectedEmptyCol;
	private int size;
	/**
	 * One entry per letter of DIRECTIONS: index i holds the board expected after sliding in
	 * DIRECTIONS.charAt(i), or null when that slide should be refused.
	 */
	private int[][][] expectedSlideResults = new int[DIRECTIONS.length()][][];
	
	private int[][] matrixFromArray(int[] arr, int matSize) {
		int[][] mat = new int[matSize][matSize];
		for(int row = 0; row < matSize; row++) {
			for(int col = 0; col < matSize; col++) {
				mat[row][col] = arr[row * matSize + col];
			}
		}
		return mat;
	}
	
	NumberPuzzleTestCase(int[] tiles, String solved, int emptyRow, int emptyCol,
			int[][] slideResults) {
		size = (int)Math.round(Math.sqrt(tiles.length));
		expectedEmptyRow = emptyRow;
		expectedEmptyCol = emptyCol;
		// Any text other than "yes", ignoring case, means not solved.
		expectedSolved = solved.equalsIgnoreCase("yes");
		expectedTiles = matrixFromArray(tiles, size);
		
		for(int slideDir = 0; slideDir < DIRECTIONS.length(); slideDir++) {
			// An empty expected array means the slide is disallowed, and it is stored as null.
			if(slideResults[slideDir].length > 0) {
				expectedSlideResults[slideDir] = matrixFromArray(slideResults[slideDir], size);
			} else {
				expectedSlideResults[slideDir] = null;
			}
		}
	}

	@Override
	protected boolean runTestCase() {
		boolean worked = true;
		this.result = "Test failed - ";
		NumberPuzzle thePuzzle = new NumberPuzzle(expectedTiles);
		// The worked test in both loop conditions stops at the first mismatch, so result carries
		// only one message.
		for(int row = 0; worked && (row < expectedTiles.length); row++) {
			for(int col = 0; worked && col < expectedTiles[row].length; col++) {
				int actualTile = thePuzzle.getNum(row, col);
				if(actualTile != expectedTiles[row][col]) {
					worked = false;
					result += "Expected " + expectedTiles[row][col] + " at row " 
						+ row + " and column " + col + ". Found "
						+ actualTile + " instead.";
				}
			}
		}
		// Writes -1 into the caller's array at (0,0) for a moment. A puzzle that kept this array
		// instead of copying it would now report -1 there and fail the comparison against the
		// saved value.
		int old = expectedTiles[0][0];
		expectedTiles[0][0] = -1;
		//Be sure the puzzle's internal representation of tiles can't change
		//by external changes to the array passed in
		for(int row = 0; worked && (row < expectedTiles.length); row++) {
			for(int col = 0; worked && col < expectedTiles[row].length; col++) {
				int actualTile = thePuzzle.getNum(row, col);
				int expectedTile = expectedTiles[row][col];
				if(row == 0 && col == 0)
					expectedTile = old;
				if(actualTile != expectedTile) {
					worked = false;
					result += "Internal representation vulnerable to external changes";
				}
			}
		}
		// Puts the value back, because a later run builds a fresh puzzle from this same array.
		expectedTiles[0][0] = old;
		if(worked && thePuzzle.solved() != expectedSolved) {
			worked = false;
			result += "Expected puzzle solved " + expectedSolved +
					" but found instead " + thePuzzle.solved();
		}
		if(worked && (thePuzzle.emptyRow() != expectedEmptyRow
				|| thePuzzle.emptyCol() != expectedEmptyCol)) {
			worked = false;
			result += "Expected empty space at (" + expectedEmptyRow
					+ "," + expectedEmptyCol + "), but found it at (" 
					+ thePuzzle.emptyRow() + "," + thePuzzle.emptyCol() + ")";
		}
		
		for(int slideDir = 0; worked && slideDir < DIRECTIONS.length(); slideDir++) {
			// A slide is expected to be possible exactly when an expected board was supplied.
			boolean expectedCanSlide = expectedSlideResults[slideDir] != null; 
			// Passes the direction as a one-letter string, so slideDir 2 gives "D".
			String dir = DIRECTIONS.substring(slideDir, slideDir + 1);
			if(expectedCanSlide != thePuzzle.canSlide(dir)) {
				worked = false;
				result += "CanSlide incorrect for direction " + dir + ". " +
						"Expected " + expectedCanSlide 
						+ " but found " + thePuzzle.canSlide(dir);
			}
			if(worked && expectedCanSlide) {
				// Checks the puzzle returned by slide; expectedTiles is used here only for the
				// board's dimensions.
				NumberPuzzle slidePuzzle = thePuzzle.slide(dir);
				int[][] expectedSlide = expectedSlideResults[slideDir];
				for(int row = 0; worked && (row < expectedTiles.length); row++) {
					for(int col = 0; worked && col < expectedTiles[row].length; col++) {
						int actualTile = slidePuzzle.getNum(row, col);
						if(actualTile != expectedSlide[row][col]) {
							worked = false;
							result += "Slide with dir " + dir + " incorrect. " + 
									"Expected " + expectedSlide[row][col] 
									+ " at row " + row + " and column " + col + ". Found "
									+ actualTile + " instead.";
						}
					}
				}
			}
		}
		if(worked){
			result = "Test Succeeded";
		}
		return worked;
	}

	public static void main(String[] args) {
	}
}
