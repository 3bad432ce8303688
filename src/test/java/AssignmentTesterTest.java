/*
 * Checks that runTests, given resource data with one malformed case, returns exactly one failure
 * rather than aborting the run.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AssignmentTesterTest {
	@Test
	public void malformedCaseFailsAlone() {
		// One good solver case and one without "max".
		AssignmentTester tester = new AssignmentTester("MalformedSolverTester") {
			@Override
			public AssignmentTestCase constructTestCase(Object obj) {
				return new NumberPuzzleSolverTester().constructTestCase(obj);
			}
		};
		assertEquals(1, tester.runTests());
	}
}
