import java.util.ArrayList;
import java.util.Arrays;

/**
 * A square sliding-number puzzle: tiles 1, 2, 3, ... and 0 for the empty space.
 */
public class NumberPuzzle {
	// Where the tile that slides into the empty space lies, relative to it, in DIRECTIONS order.
	private static final int[] TILE_ROW = {1, 0, -1, 0};
	private static final int[] TILE_COL = {0, -1, 0, 1};
	private int[][] tiles;
	private int emptyRow;
	private int emptyCol;

	public NumberPuzzle(int[][] tiles) {
		// Each row is copied, so slides on this puzzle never change the caller's array.
		this.tiles = new int[tiles.length][];
		for(int row = 0; row < tiles.length; row++) {
			this.tiles[row] = tiles[row].clone();
			for(int col = 0; col < tiles[row].length; col++) {
				// With no 0 the empty space stays at 0, 0; with several, the last one found wins.
				if(tiles[row][col] == 0) {
					emptyRow = row;
					emptyCol = col;
				}
			}
		}
	}

	public int getNum(int row, int col) {
		return tiles[row][col];
	}

	public int emptyRow() {
		return emptyRow;
	}

	public int emptyCol() {
		return emptyCol;
	}

	/**
	 * True when the tiles run 1, 2, 3, ... row by row with the empty space last.
	 */
	public boolean solved() {
		int size = tiles.length;
		for(int row = 0; row < size; row++) {
			for(int col = 0; col < size; col++) {
				// For size 3 the last cell wants (2 * 3 + 2 + 1) % 9 = 0, the empty space.
				if(tiles[row][col] != (row * size + col + 1) % (size * size))
					return false;
			}
		}
		return true;
	}

	public boolean canSlide(String dir) {
		// An unknown dir gives -1 here and so an ArrayIndexOutOfBoundsException below.
		int d = NumberPuzzleTestCase.DIRECTIONS.indexOf(dir);
		int row = emptyRow + TILE_ROW[d];
		int col = emptyCol + TILE_COL[d];
		// Columns are bounded by the row count, so rows must be as long as there are rows.
		return row >= 0 && row < tiles.length && col >= 0 && col < tiles.length;
	}

	/**
	 * Returns a new puzzle with the tile beside the empty space moved into it; this one stays.
	 */
	public NumberPuzzle slide(String dir) {
		int d = NumberPuzzleTestCase.DIRECTIONS.indexOf(dir);
		NumberPuzzle next = new NumberPuzzle(tiles);
		next.emptyRow += TILE_ROW[d];
		next.emptyCol += TILE_COL[d];
		// Reads from this puzzle's tiles, so the two writes can't clobber each other; an off-board
		// dir throws.
		next.tiles[emptyRow][emptyCol] = tiles[next.emptyRow][next.emptyCol];
		next.tiles[next.emptyRow][next.emptyCol] = 0;
		return next;
	}

	/**
	 * Depth-first search for at most max slides that solve the puzzle: "" when it is solved
	 * already, null when there is none. seen holds the puzzles on the current path.
	 */
	public String solveNumberPuzzle(ArrayList<NumberPuzzle> seen, int max) {
		if(solved())
			return "";
		String answer = null;
		// Paired with the removal below, so seen is given back as it came, even when an answer is
		// found.
		seen.add(this);
		// The first answer in DIRECTIONS order is kept, which need not be the shortest; max 0
		// tries no slide.
		for(int d = 0; answer == null && max > 0 && d < NumberPuzzleTestCase.DIRECTIONS.length(); d++) {
			String dir = NumberPuzzleTestCase.DIRECTIONS.substring(d, d + 1);
			if(canSlide(dir)) {
				NumberPuzzle next = slide(dir);
				// Uses equals, so a layout already on the path is skipped and the search can't
				// cycle.
				if(!seen.contains(next)) {
					String rest = next.solveNumberPuzzle(seen, max - 1);
					if(rest != null)
						answer = dir + rest;
				}
			}
		}
		seen.remove(seen.size() - 1);
		return answer;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares tiles only; the empty position follows from them, and hashCode agrees.
		return obj instanceof NumberPuzzle && Arrays.deepEquals(tiles, ((NumberPuzzle) obj).tiles);
	}

	@Override
	public int hashCode() {
		return Arrays.deepHashCode(tiles);
	}
}
