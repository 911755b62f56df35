/*
 * Mutable holder for a segment name with its loop group, a target loop group, an integer action
 * flag and output tags; the no-argument constructor leaves the numbers at 0 and both buffers null
 * for the setters to fill.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class EDISegmentStruct {

  private int loopGroup = 0;
  private StringBuffer segName = null;
  private int gotoLoopGroup = 0;
  private int actionFlag = 0;
  private StringBuffer outputTags = null;

  /**
   * The StringBuffer arguments are stored by reference, not copied, so later appends by the caller
   * or through getSegName and getOutputTags change this object's values.
   */
  public EDISegmentStruct(int loopGroup, StringBuffer segName, int gotoLoopGroup, int actionFlag, StringBuffer outputTags) {
    this.loopGroup = loopGroup;
    this.segName = segName;
    this.gotoLoopGroup = gotoLoopGroup;
    this.actionFlag = actionFlag;
    this.outputTags = outputTags;
  }

  public EDISegmentStruct() {
  }

  public int getActionFlag() {
    return actionFlag;
  }

  public void setActionFlag(int actionFlag) {
    this.actionFlag = actionFlag;
  }

  public void setGotoLoopGroup(int gotoLoopGroup) {
    this.gotoLoopGroup = gotoLoopGroup;
  }

  public int getGotoLoopGroup() {
    return gotoLoopGroup;
  }

  public int getLoopGroup() {
    return loopGroup;
  }

  public void setLoopGroup(int loopGroup) {
    this.loopGroup = loopGroup;
  }


  public void setOutputTags(StringBuffer outputTags) {
    this.outputTags = outputTags;
  }

  public StringBuffer getOutputTags() {
    return outputTags;
  }

  public StringBuffer getSegName() {
    return segName;
  }

  public void setSegName(StringBuffer segName) {
    this.segName = segName;
  }
}
