/*
 * Renders a wizard's navigation into a JSP page: hidden uiWizardId and stepNo fields, a script
 * that points a parent "instructions" frame at the showWizard page, and Previous/Next buttons.
 * Each doStartTag call reads the wizard bean, the step list and Boolean switches from scoped
 * attributes named by the tag's properties. It then works out the current step and its neighbours'
 * URLs from the step list and writes the markup. calculateOnClick splices a neighbour URL into the
 * configured onClick text, and getRegistrationString supplies the registration value carried into
 * the frame URL.
 */
package com.zalvoto.supplyWeb.taglib.list;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ui.UiWizardBean;
import com.zalvoto.supplyWeb.dao.ui.UiWizardStepBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MessagesHolder;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class WizardTag implements Tag {

  /**
   * Names of the scoped attributes holding the UiWizardBean and the Collection of
   * UiWizardStepBeans; the setters let a page use other names.
   */
  private String       uiWizardBeanName                   = "uiWizardBean";
  private String       uiWizardStepBeanListName           = "uiWizardStepBeanList";
  /**
   * onClick templates for the two buttons; each '#' marks where calculateOnClick inserts the
   * previous or next step URL, and the empty default gives an empty onClick.
   */
  private String       nextOnClick                        = "";
  private String       previousOnClick                    = "";
  private String       nextName                           = "Next";
  private String       nextOnName                         = "nextOn";
  /**
   * nextOn, previousOn and isPreviousButtonTypeSubmit are reassigned from scoped attributes at the
   * start of every doStartTag call, so these initial values never reach the output; a missing
   * attribute falls back to TRUE there instead.
   */
  private Boolean      nextOn                             = Boolean.TRUE;
  private String       previousOnName                     = "previousOn";
  private Boolean      previousOn                         = Boolean.TRUE;
  private Boolean      isPreviousButtonTypeSubmit         = Boolean.TRUE;

  private PageContext  pageContext;
  private Tag          parent;

  public WizardTag() {
  }

  public String getUiWizardBeanName() {
    return uiWizardBeanName;
  }

  public void setUiWizardBeanName(String uiWizardBeanName) {
    this.uiWizardBeanName = uiWizardBeanName;
  }

  public String getUiWizardStepBeanListName() {
    return uiWizardStepBeanListName;
  }

  public void setUiWizardStepBeanListName(String uiWizardStepBeanListName) {
    this.uiWizardStepBeanListName = uiWizardStepBeanListName;
  }

  public String getNextOnClick() {
    return nextOnClick;
  }

  public void setNextOnClick(String nextOnClick) {
    this.nextOnClick = nextOnClick;
  }

  public String getPreviousOnClick() {
    return previousOnClick;
  }

  public void setPreviousOnClick(String previousOnClick) {
    this.previousOnClick = previousOnClick;
  }

  public String getNextName() {
    return nextName;
  }

  public void setNextName(String nextName) {
    this.nextName = nextName;
  }

  public String getNextOnName() {
    return nextOnName;
  }

  public void setNextOnName(String nextOnName) {
    this.nextOnName = nextOnName;
  }

  public String getPreviousOnName() {
    return previousOnName;
  }

  public void setPreviousOnName(String previousOnName) {
    this.previousOnName = previousOnName;
  }

  public void setPageContext(PageContext pageContext) {
    this.pageContext = pageContext;
  }

  public void setParent(Tag parent) {
    this.parent = parent;
  }

  public Tag getParent() {
    return parent;
  }

  /**
   * Replaces every "#" separator in the onClick text with the given url.
   */
  public String calculateOnClick(String onClick,
                                 String url) {
    // StringTokenizer drops empty tokens, so leading, trailing or repeated '#' add no URL:
    // "go('#')" with "s2.jsp" gives "go('s2.jsp')", "a##b" gives "a" + url + "b", "#x" gives "x",
    // and an onClick made only of '#' gives an empty string.
    StringTokenizer st = new StringTokenizer(onClick, "#");
    StringBuffer newOnClick = new StringBuffer();

    while (st.hasMoreTokens()) {
      newOnClick.append(st.nextToken());

      if (st.hasMoreTokens())
        newOnClick.append(url);
    }

    return newOnClick.toString();
  }

  public String getRegistrationString() {
    String value = null;
    // A request attribute takes precedence over a request parameter of the same name; only when
    // both are absent is an empty string returned.
    Object valObject = pageContext.getRequest().getAttribute("registration");

    if (valObject == null) {
      valObject = pageContext.getRequest().getParameter("registration");

      if (valObject == null) {
        return "";
      }
    }

    Class valClass = valObject.getClass();
    String className = valClass.getName();

    // A class name starting with "[" marks an array, cast here to String[] and reduced to its
    // first element; either way the value is trimmed and the literal text "null" in any case
    // becomes empty, so " NULL " yields "".
    if (className.startsWith("[")) {
      value = ((String[])valObject)[0];
      value = value.trim();

      if (value.equalsIgnoreCase("null")) {
        value = "";
      }
    } else {
      value = (String)valObject;
      value = value.trim();

      if (value.equalsIgnoreCase("null"))
        value = "";
    }

    return value;
  }

  /**
   * Wizard Tag used to show the next and previous buttons
   * for a wizard.  
   */
  public int doStartTag() throws JspException {
    // findAttribute searches page, request, session and application scope in that order, so a
    // same-named attribute in a narrower scope wins.
    User user = (User)pageContext.getSession().getAttribute("user");
    UiWizardBean uiWizardBean = (UiWizardBean)pageContext.findAttribute(uiWizardBeanName);
    Collection uiWizardStepBeanList = (Collection)pageContext.findAttribute(uiWizardStepBeanListName);
    nextOn = (Boolean)pageContext.findAttribute(nextOnName);
    previousOn = (Boolean)pageContext.findAttribute(previousOnName);
    isPreviousButtonTypeSubmit = (Boolean)pageContext.findAttribute("isPreviousButtonTypeSubmit");
    String registration = getRegistrationString();
    String dontAllowExit = (String)pageContext.getRequest().getAttribute("dontAllowExit");

    if (uiWizardBean == null) {
      Debug.println(Debug.INFO, "Couldn't find the uiWizardBean named " + uiWizardBeanName
                    + " in the request");
      release();
      return Tag.SKIP_PAGE;
    }

    if (uiWizardStepBeanList == null) {
      Debug.println(Debug.INFO, "Couldn't find the uiWizardStepBeanList named "
                    + uiWizardStepBeanListName + " in the request");
      release();
      return Tag.SKIP_PAGE;
    }

    // When no nextOn attribute exists, Next is shown and its label comes from message 28003 in the
    // session user's locale.
    if (nextOn == null) {
      nextOn = Boolean.TRUE;
      this.setNextName(MessagesHolder.getMessage(28003, user.getLocale()));
    }

    if (previousOn == null) {
      previousOn = Boolean.TRUE;
    }

    if (isPreviousButtonTypeSubmit == null) {
      isPreviousButtonTypeSubmit = Boolean.TRUE;
    }

    // Same lookup order as registration, ending in an empty string, so the value can always be
    // URL-encoded below.
    if (dontAllowExit == null) {
      dontAllowExit = pageContext.getRequest().getParameter("dontAllowExit");

      if (dontAllowExit == null)
        dontAllowExit = "";
    }

    Long stepNo = null;
    String previousUrl = "";
    String nextUrl = "";
    boolean previousInputOn = true;
    boolean nextInputOn = true;
    Iterator uiWizardStepBeanListIter = uiWizardStepBeanList.iterator();

    // A two-entry list means the page is at one end of the wizard: if the first entry is step 1 it
    // is the current step and only Next shows, pointing at the second entry; otherwise the second
    // entry is current and only Previous shows, so steps 4 and 5 give stepNo 5 with Previous to
    // step 4's URL.
    if (uiWizardStepBeanList.size() == 2) {
      UiWizardStepBean uiWizardStepBean = (UiWizardStepBean)uiWizardStepBeanListIter.next();

      if (uiWizardStepBean.getStepNo().longValue() == 1) {
        nextInputOn = true;
        previousInputOn = false;
        stepNo = uiWizardStepBean.getStepNo();

        uiWizardStepBean = (UiWizardStepBean)uiWizardStepBeanListIter.next();
        nextUrl = uiWizardStepBean.getUrlNm();
      } else {
        nextInputOn = false;
        previousInputOn = true;
        previousUrl = uiWizardStepBean.getUrlNm();

        uiWizardStepBean = (UiWizardStepBean)uiWizardStepBeanListIter.next();
        stepNo = uiWizardStepBean.getStepNo();
      }
    } else {
      // Any other size is read as previous, current, next in iteration order, so the list needs at
      // least three entries; entries after the third are ignored.
      UiWizardStepBean uiWizardStepBean = (UiWizardStepBean)uiWizardStepBeanListIter.next();
      previousUrl = uiWizardStepBean.getUrlNm();

      uiWizardStepBean = (UiWizardStepBean)uiWizardStepBeanListIter.next();
      stepNo = uiWizardStepBean.getStepNo();

      uiWizardStepBean = (UiWizardStepBean)uiWizardStepBeanListIter.next();
      nextUrl = uiWizardStepBean.getUrlNm();
    }

    try {
      JspWriter out = pageContext.getOut();
      out.println("<input type=\"hidden\" name=\"uiWizardId\" value=\"" + uiWizardBean.getPk()
                  + "\">");
      out.println("<input type=\"hidden\" name=\"stepNo\" value=\"" + stepNo + "\">");

      // The frame reload runs only if the enclosing window has an instructions frame; registration
      // and dontAllowExit are UTF-8 URL-encoded so spaces or '&' cannot break the query string,
      // while the pk and stepNo are inserted as-is.
      out.println("<script>");
      out.println("if(parent.instructions != null) {");
      out
        .println("parent.instructions.document.location='../wizard/showWizard?uiWizardId="
                  + uiWizardBean.getPk() + "&stepNo=" + stepNo + "&registration="
                  + URLEncoder.encode(registration, "UTF-8")
                  + "&dontAllowExit=" + URLEncoder.encode(dontAllowExit, "UTF-8") + "';");
      out.println("}");
      out.println("</script>");

      // A button appears only when the step position allows it and its scoped switch is on, so
      // previousOn false hides Previous even in mid-wizard.
      if (previousInputOn && previousOn.booleanValue()) {
        String previous = MessagesHolder.getMessage(28000, user.getLocale());

        if (isPreviousButtonTypeSubmit.booleanValue()) {
          out
            .println("<input type=\"submit\" class=\"button\" name=\"previousButton\" value=\""
                      + previous + "\" onClick=\"" + calculateOnClick(previousOnClick, previousUrl)
                      + "\">");
        } else {
          out
            .println("<input type=\"button\" class=\"button\" name=\"previousButton\" value=\""
                      + previous + "\" onClick=\"" + calculateOnClick(previousOnClick, previousUrl)
                      + "\">");
        }
      }

      if (nextInputOn && nextOn.booleanValue()) {
        // The label is re-read from message 28003 here, so a nextName set through the tag
        // attribute is replaced before output.
        this.setNextName(MessagesHolder.getMessage(28003, user.getLocale()));

        out
          .println("<input type=\"submit\" class=\"button\" name=\"nextButton\" value=\""
                    + this.getNextName() + "\" onClick=\"" + calculateOnClick(nextOnClick, nextUrl)
                    + "\">");
      }

      return Tag.SKIP_PAGE;
    } catch (IOException ioe) {
      throw new JspException("Error: IOException while writing to client" + ioe.getMessage());
    }
  }

  /**
   * Continues evaluating the rest of the page.
   */
  public int doEndTag() throws JspException {
    return Tag.EVAL_PAGE;
  }

  /**
   * Empty implementation.
   */
  public void release() {
  }
}
