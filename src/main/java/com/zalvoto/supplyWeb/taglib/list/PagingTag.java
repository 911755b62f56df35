/*
 * Writes a paging bar with previous and next buttons, a page-number box with a localized caption,
 * and a Go button. The three string fields name scoped attributes that hold Integers for the list
 * size, page length and current page. doStartTag reads them and computes the page count. It then
 * calls isPreviousNeeded and isNextNeeded, which also shrink colSpan for each button shown so that
 * the center cell takes the remaining columns. Nothing is written when neither button is needed.
 */
package com.zalvoto.supplyWeb.taglib.list;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.MessagesHolder;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class PagingTag implements Tag
{
	/**
	 * These hold attribute names, not values: each is looked up with findAttribute and must hold
	 * an Integer.
	 */
	private String currentPageNumber = "currentPageNumber"; // The current page number.
	private String pageLength = "pageLength"; // The page length: the number of lines displayed on one page.
	private String listSize = "listSize"; // The size of the list to display.
	private int currentPageNumberInt;
	private int pageLengthInt;
	private int listSizeInt;
	/**
	 * Total columns the bar spans; doStartTag reduces it by one per button shown and does not
	 * restore it afterwards.
	 */
	private int colSpan;
	/**
	 * Script for the buttons; each '#' is replaced by the target page number.
	 */
	private String onClick = null;
	private PageContext pageContext;
	private Tag parent;


	// Values calculated
	private int numberOfPagesInList;

        // Prefix for all javascript calls
        private String allJavaScriptPrefix = null;


        /**
         * The prefix is prepended to every onClick script written; null becomes "".
         */
        public void setAllJavaScriptPrefix(String allJavaScriptPrefix)
        {
           this.allJavaScriptPrefix = allJavaScriptPrefix;
        }


	public void setOnClick(String onClick)
	{
	 this.onClick = onClick;
	}

	public void setCurrentPageNumber(String currentPageNumber)
	{
	  this.currentPageNumber= currentPageNumber;
	}

	public void setPageLength(String pageLength)
	{
	  this.pageLength= pageLength;
	}

	public void setColSpan(int colSpan)
	{
	  this.colSpan= colSpan;
	}

	public void setListSize(String listSize)
	{
	  this.listSize= listSize;
	}

	public void setPageContext(PageContext pageContext)
	{
	  this.pageContext= pageContext;
	}

	public void setParent(Tag parent)
	{
	  this.parent= parent;
	}

	public Tag getParent()
	{
	  return parent;
	}


	/**
	 * Previous appears from page 2 on; this call also takes one column from colSpan for the
	 * button.
	 */
	private boolean isPreviousNeeded() {
		if (currentPageNumberInt < 2) {
			return false;
		} else {
		        colSpan--;
			return true;
		}
	}

	/**
	 * Next appears unless the current page is the last page; the same column adjustment applies.
	 */
	private boolean isNextNeeded() {
		if (currentPageNumberInt == numberOfPagesInList) {
			return false;
		} else {
			colSpan--;
			return true;
		}
	}

	// Replaces each '#' separator in onClick with the given page number
	private String calculateOnClick(int i) {
		// Only a '#' with text on both sides gets the number, since StringTokenizer drops empty
		// tokens. With onClick "goPage(#)" and i=3 the result is "goPage(3)".
		StringTokenizer st = new StringTokenizer(onClick, "#");
		StringBuffer newOnClick = new StringBuffer("")	;
		while (st.hasMoreTokens()) {
			newOnClick.append(st.nextToken());
			if (st.hasMoreTokens()) {
                            newOnClick.append("" + i);
			}
		}
	        return newOnClick.toString();
	}


	public int doStartTag() throws JspException
	{
                if(allJavaScriptPrefix == null) {
                  allJavaScriptPrefix = "";
                }
	        User au = (User) pageContext.getSession().getAttribute("user");

                Integer temp;
                // A missing attribute or a non-Integer value fails here with an exception before
                // anything is written.
                temp = (Integer)pageContext.findAttribute(listSize);
                listSizeInt = temp.intValue();
                temp = (Integer)pageContext.findAttribute(pageLength);
                pageLengthInt = temp.intValue();
                temp = (Integer)pageContext.findAttribute(currentPageNumber);
                currentPageNumberInt = temp.intValue();

                try
                {
                    // Ceiling division: 45 items with length 20 give (45+19)/20 = 3.2, truncated
                    // to 3 pages.
                    numberOfPagesInList = (int)(((double)listSizeInt + ((double)pageLengthInt - 1)) / (double)pageLengthInt);

                    // Both calls run before any output, so colSpan is final when the center cell
                    // is written. A colSpan of 5 on page 2 of 3 leaves 3.
                    boolean previousNeeded = isPreviousNeeded();
                    boolean nextNeeded = isNextNeeded();
                    if (previousNeeded || nextNeeded) {

                            JspWriter out = pageContext.getOut();

                            // Closes the table the tag sits in and opens a new one for the bar;
                            // the hidden pageToDisplay field receives the chosen page on Go.
                            out.println("</table>");
	                    out.println("<input name=\"pageToDisplay\" type=\"hidden\" value=\"\">");
                            out.println("<table>");
                            out.println("<tr>");


                            // Previous
                            if (previousNeeded) {
                                    String previous = MessagesHolder.getMessage(28000, au.getLocale());
                                    out.println(
        "<td class=\"header\" style=\"text-align: left\"><input type=\"button\" class=\"button\" value=\"" +
	previous +
        "\" onClick=\"" + allJavaScriptPrefix +
        calculateOnClick(currentPageNumberInt - 1) +
        "\"></td>");
	                    }

                            // Page text box
                            out.println("<td colspan=\"" + colSpan + "\" class=\"header\" align=\"center\" width=\"100%\">");
                            // The box's key handler and the Go validation both receive the range
                            // from 1 to the page count.
                            String param1 = "<input name=\"pageNumber\" type=\"text\" size=\"1\" onKeyDown=\"trap(this.form, 1," + numberOfPagesInList + ");\" value='" + currentPageNumberInt + "'  >";
                            String[] params = { param1, "" + numberOfPagesInList };
                            // Message 28001 is formatted with the input box and the page count as
                            // its two parameters.
                            out.println(MessagesHolder.getMessage(28001, params, au.getLocale()));

                            // Go
                            String go = MessagesHolder.getMessage(28002, au.getLocale());
                            // If validation passes, the typed number is copied into pageToDisplay
                            // and the form submits; otherwise returning false cancels the submit.
                            out.println("<input type=\"submit\" class=\"button\" value=\"" + go + "\" onClick=\""+ allJavaScriptPrefix + " if (validatePageNumber(this.form.pageNumber, 1," + numberOfPagesInList + ")) { this.form.pageToDisplay.value = this.form.pageNumber.value;} else { return false; }\">");
                            out.println("</td>");

                            // NEXT
                            if (nextNeeded) {
                                String next = MessagesHolder.getMessage(28003, au.getLocale());
                                out.println("<td class=\"header\" style=\"text-align: right\"><input type=\"button\" class=\"button\" value=\"" + next + "\" onClick=\"" + allJavaScriptPrefix + calculateOnClick(currentPageNumberInt + 1) + "\"></td>");
                            }

                            out.println("</tr>");
                    }
                    else {
       		        // release() is empty, so no fields are reset here.
       		        release();
         		return SKIP_BODY;
                    }
		}
		catch(java.io.IOException ioe)
		{
		    throw new JspException("Error: IOException while writing to client" + ioe.getMessage());
		}
                return SKIP_PAGE;


	}


	public int doEndTag() throws JspException
	{
		return EVAL_PAGE;
	}


	public void release()
	{
	}

}
