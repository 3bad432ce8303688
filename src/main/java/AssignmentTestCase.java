/**
 * One case of a grader: runTestCase checks it and leaves its outcome in result.
 */
public abstract class AssignmentTestCase {
	/**
	 * Set by runTestCase and printed by the tester whether the case passed or not.
	 */
	protected String result;

	protected abstract boolean runTestCase();
}
