import java.beans.XMLDecoder;

/**
 * A grader: reads its cases from the class-path resource "<name>.xml", runs each and reports.
 */
public abstract class AssignmentTester {
	private String name;

	public AssignmentTester(String name) {
		this.name = name;
	}

	/**
	 * Data of the wrong shape may throw; runTests counts any RuntimeException as that case
	 * failing.
	 */
	public abstract AssignmentTestCase constructTestCase(Object obj) throws ClassCastException;

	/**
	 * Prints one line per case and a summary line, and returns the number of cases that failed.
	 */
	public int runTests() {
		// The leading "/" makes the name relative to the class-path root, not this class's
		// package.
		XMLDecoder decoder = new XMLDecoder(getClass().getResourceAsStream("/" + name + ".xml"));
		// Only the first object in the file is read, and it must be an array.
		Object[] cases = (Object[]) decoder.readObject();
		decoder.close();
		int failed = 0;
		for(int i = 0; i < cases.length; i++) {
			String result;
			try {
				AssignmentTestCase testCase = constructTestCase(cases[i]);
				if(!testCase.runTestCase())
					failed++;
				result = testCase.result;
			} catch(RuntimeException e) {
				// Data that doesn't fit the case fails this case alone.
				failed++;
				result = "Test failed - " + e;
			}
			System.out.println(name + " " + (i + 1) + ": " + result);
		}
		System.out.println((cases.length - failed) + " passed, " + failed + " failed");
		return failed;
	}
}
