/*
 * Exercises the puzzle graders and solver: both graders must pass their shipped data, each case
 * type must reject a wrong expectation, and the solver must skip puzzles on its path and leave
 * seen as it found it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class NumberPuzzleTest {
	private static final int[] SOLVED = {1, 2, 3, 4, 5, 6, 7, 8, 0};
	private static final int[] EMPTY = {};

	@Test
	public void puzzleJobPassesShippedData() {
		assertEquals(0, new NumberPuzzleTester().runTests());
	}

	@Test
	public void solverJobPassesShippedData() {
		assertEquals(0, new NumberPuzzleSolverTester().runTests());
	}

	@Test
	public void gradersCatchWrongPuzzle() {
		// Sliding right moves the 8 into the empty space, not the 7.
		int[][] slides = {EMPTY, {1, 2, 3, 4, 5, 6, 0, 7, 8}, {1, 2, 3, 4, 5, 0, 7, 8, 6}, EMPTY};
		assertFalse(new NumberPuzzleTestCase(SOLVED, "yes", 2, 2, slides).runTestCase());
		// Only "L", sliding the 8 left into the empty space, solves this board in one move, so
		// expecting "R" must fail.
		assertFalse(new NumberPuzzleSolverTestCase(new int[] {1, 2, 3, 4, 5, 6, 7, 0, 8}, "R", 1)
				.runTestCase());
	}

	@Test
	public void solverSkipsPuzzlesOnItsPathAndBacksOut() {
		NumberPuzzle puzzle = new NumberPuzzle(new int[][] {{1, 2, 3}, {4, 5, 6}, {7, 0, 8}});
		ArrayList<NumberPuzzle> seen = new ArrayList<NumberPuzzle>();
		seen.add(new NumberPuzzle(new int[][] {{1, 2, 3}, {4, 5, 6}, {7, 8, 0}}));
		// The solved board is already in seen, so its one-move solution is skipped and none
		// remains.
		assertNull(puzzle.solveNumberPuzzle(seen, 1));
		assertEquals(1, seen.size());
		seen.clear();
		assertEquals("L", puzzle.solveNumberPuzzle(seen, 1));
		assertTrue(seen.isEmpty());
	}
}
