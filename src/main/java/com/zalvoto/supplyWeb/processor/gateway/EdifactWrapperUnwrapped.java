package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;

/**
 * EdifactWrapperUnwrapped
 *
 * This class wraps unwrapped Edifact data by delegating to EdifactWrapperWrapped.
 *
 */
public class EdifactWrapperUnwrapped extends Wrapper {


	/**
	 * Unwrapped input goes through the same wrapping logic as wrapped input.
	 */
	public String wrap(String inputFileName, boolean deleteInputFile) {
		EdifactWrapperWrapped wrapper = new EdifactWrapperWrapped();

		return wrapper.wrap(inputFileName, deleteInputFile);

	}

	/**
	 * main (test harness)
	 * @param args
	 */
	public static void main(String[] args) {

		EdifactWrapperUnwrapped parser = new EdifactWrapperUnwrapped();
		// The input file is kept because deleteInputFile is false.
		parser.wrap("/temp/DESADV.txt", false);
		Debug.println(Debug.INFO, "done");
	}

}
