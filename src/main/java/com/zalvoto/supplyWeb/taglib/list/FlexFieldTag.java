/*
 * Writes a model object's flex fields as HTML table cells: a header cell with the field's label
 * and a data cell with its value. The value is shown read-only or as a text input named by the
 * field's definition id. Labels come from a label bundle in the session user's language and fall
 * back to the definition's code. The ffcolspan flag switches between packing several fields into
 * one row and giving each field its own row. In both layouts the counter i tracks columns used,
 * two per field, and decides where rows close.
 */
package com.zalvoto.supplyWeb.taglib.list;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class FlexFieldTag implements Tag {

    private FlexFieldBeanSupport object;
    private boolean editable = false;

    /**
     * Number of table columns in a packed row; each field uses two, so the default 4 fits two
     * fields.
     */
    private int totalcolspan = 4;
    /**
     * Only the exact string "true" selects the one-field-per-row layout; any other value,
     * including null, packs fields.
     */
    private String ffcolspan = null;
    private PageContext pageContext;
    private Tag parent;

    public FlexFieldTag() {
    }

    public void setObject(FlexFieldBeanSupport object) {
        this.object = object;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setTotalcolspan(int totalcolspan) {
        this.totalcolspan = totalcolspan;
    }

    public void setFfcolspan(String ffcolspan) {
        this.ffcolspan = ffcolspan;
    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public void setParent(Tag parent) {
        this.parent = parent;
    }

    public Tag getParent() {
        return this.parent;
    }

    public int doStartTag() throws JspException {

        // Nothing is written when no object is given.
        if (object == null) return SKIP_PAGE;

        Collection flexFieldValueColl = object.getFlexFields();

        // Only read for the width math, so it equals totalcolspan throughout.
        int colspan = totalcolspan;

        if (flexFieldValueColl != null) {
            try {

                // The user is read from session scope; its locale's language selects the label
                // translation.
                User user = (User) pageContext.getSession().getAttribute(
                        "user");
                JspWriter out = pageContext.getOut();

                int i = 0;

                for (Iterator iter = flexFieldValueColl.iterator(); iter
                        .hasNext();) {
                    FlexFieldValue flexFieldValue = (FlexFieldValue) iter
                            .next();

                    Long defId = new Long(flexFieldValue.getDefinition()
                            .getDefBean().getFfDefinitionId());
                    // The definition id as text is both the label key and the input name, so a
                    // submitted form carries each value under its definition id.
                    String id = defId.toString();

                    String label = ""; // Label

                    FlexFieldUpdatableResourceBundle furb = new FlexFieldUpdatableResourceBundle();
                    try {
                        // An empty or missing label falls back to the definition's code. If
                        // fetching throws an IOException, the error is logged and the label stays
                        // empty, with no fallback.
                        label = furb.fetchLabel(defId.toString(), user
                                .getLocale().getLanguage());
                        if (label == null || label.length() <= 0) {
                            label = flexFieldValue.getDefinition().getDefBean()
                                    .getCodeCd();
                        }
                    } catch (java.io.IOException ioe) {
                        Debug
                                .println(Debug.ERROR,
                                        "IO Exception while accessing Flex Field Label");
                    }

                    // Escaped for use both as cell text and inside the quoted value attribute; a
                    // null value becomes empty.
                    String value = escapeHtml(flexFieldValue.getValue());

                    // insert label as <th width="N%">Label</th>
                    // insert value as <td>Value</td>

                    if (!"true".equals(ffcolspan)) {
                        // A row opens whenever i is a multiple of totalcolspan. With the default
                        // 4, the first field opens a <tr> at i=0 and leaves i at 2. The second
                        // field opens nothing, and i becomes 4, which equals totalcolspan, so the
                        // row closes.
                        if (i % totalcolspan == 0)
                            out.println("<tr>");

                        // Integer percent per cell: 100/4 = 25, so a full row of four cells fills
                        // 100%.
                        int width = 100 / colspan;

                        // Mandatory fields get the "required" class only when editable; read-only
                        // output marks nothing.
                        if (editable
                                && flexFieldValue.getDefinition().getDefBean()
                                        .getMandatoryYn() == true) {
                            out
                                    .println("<th class=\"required\" width=\"" + width + "%\">"
                                            + label + "</th>");
                        } else {
                            out
                                    .println("<th width=\"" + width + "%\">"
                                            + label + "</th>");
                        }

                        if (editable) {
                            out.println("<td width=\"" + width
                                            + "%\"><input type=\"text\" name=\"" + id
                                            + "\" value=\"" + value + "\"/></td>");
                        } else {
                            out.println("<td width=\""+ width + "%\">" + value + "</td>");
                        }
                        i += 2;
                        // The last field closes its row even when the row is not full. With three
                        // fields and totalcolspan 4, the third field opens at i=4 and closes
                        // because no field follows.
                        if ((i == totalcolspan) || !iter.hasNext()) {
                            out.println("</tr>");
                        }
                    } else {
                        // Here every field opens its own row.
                        out.println("<tr>");

                        // Header cells take 70/colspan percent, which is 70/4 = 17 with integer
                        // division; data cells carry no width.
                        int width = 70 / colspan;

                        if (editable
                                && flexFieldValue.getDefinition().getDefBean()
                                        .getMandatoryYn() == true) {
                            out
                                    .println("<th class=\"required\" width=\""
                                            + width + "%\">" + label + "</th>");
                        } else {
                            out.println("<th width=\""	+ width + "%\">" + label + "</th>");
                        }

                        if (editable) {
                            out.println("<td><input type=\"text\" name=\"" + id + "\" value=\""+ value + "\"/></td>");
                        } else {
                            out.println("<td>" + value + "</td>");
                        }

                        i += 2;
                        if ((i == totalcolspan) || !iter.hasNext()) {
                            out.println("</tr>");
                        }
                    }
                }
            } catch (java.io.IOException ioe) {
                // Write failures are only logged; the tag still returns normally.
                Debug.println(Debug.INFO, "IOException");
            }
        }
        return SKIP_PAGE;
    }

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    /**
     * Null becomes an empty string, so a missing value is written as nothing.
     */
    private static String escapeHtml(String text) {
        if (text == null) return "";
        StringBuffer sb = new StringBuffer(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            // Each of & < > " ' becomes its entity, so a"b<c becomes a&quot;b&lt;c; every other
            // character passes through unchanged.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public void release() {
    }
}
