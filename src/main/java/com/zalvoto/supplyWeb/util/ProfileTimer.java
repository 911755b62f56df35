package com.zalvoto.supplyWeb.util;

import java.util.Stack;

/**
 * simple class used for cached elapsed time for major code blocks
 * each code block can be nested within each other
 */
public class ProfileTimer {
    
    /**
     * Each start() pushes one Timing; stop() pops the most recent, so calls must nest and pair up
     * like brackets.
     */
    Stack timingStack = new Stack();
    /**
     * Count of open timers; drives the two-space indent per nesting level in the log.
     */
    int indentLevelInt = 0;
    
    /**start timing a code block and log its message
    */
    public void start(String messageString)
    {
        Timing t = new Timing(messageString);
        
        StringBuffer indentStringBuffer = new StringBuffer("");
        for (int i = 0; i < indentLevelInt; i++) {
            indentStringBuffer.append("  ");
        }
        
        // Logged before the level is raised, so a block's start line sits at its parent's indent.
        Debug.println(Debug.PROFILE_TIMER,indentStringBuffer.toString()+"Timer started: " + messageString);
        
        //increment the indent level
        indentLevelInt++;
        
        //put this time struct in the stack
        timingStack.push(t);
    }  
    
    /**
     * return time elapsed in millis
     */
    public double stop()
    {
        //get the last time struct that was put in the timingStack
        Timing t = (Timing)timingStack.pop();
        // Timing.stop() gives milliseconds; the log below divides by 1000, e.g. 2500.0 ms shows as
        // 2.5 secs.
        double milliSecondDouble = t.stop();
        
        //decrement the indent level
        indentLevelInt--;
        
        // The level is lowered first, so the stop line lines up with its matching start line.
        StringBuffer indentStringBuffer = new StringBuffer("");
        for (int i = 0; i < indentLevelInt; i++) {
            indentStringBuffer.append("  ");
        }
        
        StringBuffer messageStringBuffer = new StringBuffer(100);
        
        messageStringBuffer.append(indentStringBuffer.toString());
        messageStringBuffer.append(" Timer stopped: ");
        messageStringBuffer.append(t.getMessage());
        messageStringBuffer.append(" ");
        messageStringBuffer.append("" + (milliSecondDouble/1000));
        messageStringBuffer.append(" secs.");
        
        Debug.println(Debug.PROFILE_TIMER,messageStringBuffer.toString());
        // The caller gets milliseconds, not the seconds shown in the log.
        return milliSecondDouble;
    }
 }
