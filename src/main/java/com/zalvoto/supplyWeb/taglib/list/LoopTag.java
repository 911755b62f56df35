/*
 * Repeats its body once per element of a Collection found by name in any scope, exposing the
 * current element as a page-scope attribute. doStartTag fetches the first element, and doAfterBody
 * advances the shared iterator until it runs out. doEndTag then writes the buffered body to the
 * enclosing writer.
 */
package com.zalvoto.supplyWeb.taglib.list;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class LoopTag extends BodyTagSupport {

    private String collectionName;
    private String itemName;
    private String className;
    private Iterator iterator;
    
    public LoopTag() {}

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }
    
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public int doStartTag() throws JspException {
        // The attribute must hold a Collection; findAttribute searches page, request, session and
        // application scope in that order.
        Object obj = pageContext.findAttribute(collectionName);
        if (obj == null || ((Collection)obj).size() == 0) {
            // A missing or empty collection clears the handler's fields and skips the body
            // entirely.
            release();
            return SKIP_BODY;
        }
        iterator = ((Collection)obj).iterator();
        
        // iterate
        if (iterator != null && iterator.hasNext()) {
            // Each element replaces the previous one under itemName, so the body always sees the
            // current element.
            Object currValue = iterator.next();
            pageContext.setAttribute(itemName, currValue);
        } else return SKIP_BODY;
        return EVAL_BODY_TAG;
    }

    public int doAfterBody() throws JspException {
        if (iterator.hasNext()) {
            Object currValue = iterator.next();
            pageContext.setAttribute(itemName, currValue);
            // The body content is buffered and not cleared between passes, so it accumulates the
            // output of every iteration.
            return EVAL_BODY_TAG;
        } else return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        if (getBodyContent() != null) {
            try {
                // The output of all iterations is written at once to the writer that was current
                // before the body.
                getPreviousOut().print(getBodyContent().getString());
            } catch (IOException e) {
                Debug.printStack("could not print", e);
            }
        }
        return EVAL_PAGE;
    }
    
    public void release() {
        super.release();
        collectionName = null;
        itemName = null;
        className = null;
        iterator = null;
    }

}
