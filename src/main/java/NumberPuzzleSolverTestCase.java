/*
 * Runs the puzzle solver on a worker thread and checks its answer against an expected string, with
 * a time limit. The constructor turns a flat tile list into a square matrix and reads the word
 * "empty" as an empty-string answer. runTestCase builds a NumberPuzzle and calls solveNumberPuzzle
 * on a new thread, passing an empty seen list and the move limit. It then polls the volatile
 * finished flag, compares the returned string with the expected one ignoring case, and writes the
 * outcome into result.
 */
import java.util.ArrayList;

public class NumberPuzzleSolverTestCase extends AssignmentTestCase {
	
	private int[][] expectedTiles;
	private String expectedSolution;
	private int max;
	private int size;
	
	/**
	 * Fills the matrix in row-major order from index row*matSize+col, so with matSize 3 the cell
	 * at row 1, col 2 takes arr[5].
	 */
	private int[][] matrixFromArray(int[] arr, int matSize) {
		int[][] mat = new int[matSize][matSize];
		for(int row = 0; row < matSize; row++) {
			for(int col = 0; col < matSize; col++) {
				mat[row][col] = arr[row * matSize + col];
			}
		}
		return mat;
	}
	
	NumberPuzzleSolverTestCase(int[] tileList, String answer, int maxMoves) {
		expectedSolution = answer;
		if(expectedSolution.equalsIgnoreCase("empty"))
			expectedSolution = "";
		// Side length is the rounded square root of the tile count, so 9 tiles give a 3x3 board.
		size = (int)Math.round(Math.sqrt(tileList.length));
		max = maxMoves;
		expectedTiles = matrixFromArray(tileList, size);
	}

	public static void main(String[] args) {
	}
	public static final int TIMEOUTLIMIT = 15;
	/**
	 * volatile so the polling loop sees the worker thread's write.
	 */
	private volatile boolean finished;
	private boolean interrupted;
	private NumberPuzzle thePuzzle;
	private String actualAnswer;
	private Thread methodThread;
	
	@Override
	protected boolean runTestCase() {
		boolean worked = true;
		result = "Test failed - ";
		actualAnswer = null;
		finished = false;
		interrupted = false;
		thePuzzle = new NumberPuzzle(expectedTiles);
		Runnable solverRunner = new Runnable() {
			public void run() {
				ArrayList<NumberPuzzle> seen = new ArrayList<NumberPuzzle>();
				actualAnswer = thePuzzle.solveNumberPuzzle(seen,max);
				finished = true;
			}
		};
		methodThread = new Thread(solverRunner);
		
		long now=System.currentTimeMillis();
		long deadline=now+TIMEOUTLIMIT*1000;
		methodThread.start();
		// Checks every 100 ms until the worker finishes or TIMEOUTLIMIT*1000 = 15000 ms have
		// passed.
		while(!finished&&System.currentTimeMillis()<deadline) {
			try {
				Thread.sleep(100);
			} catch(InterruptedException e) {
				
			}
		}
		if(!finished) {
			methodThread.stop();
			worked=false;
			result+="Timed out after "+TIMEOUTLIMIT+" seconds ";
		}
		if(worked) {
			// A null return is compared as the text "null".
			if(actualAnswer == null){
				actualAnswer = "null";
			}		
			if(!expectedSolution.equalsIgnoreCase(actualAnswer)) {
				worked=false;
				result+="Expected no solution but a solution was returned";
			}
			else {
				result="Test succeeded";
			}
		}
		return worked;
	}
}
