/*
 * Serves a fixed JavaScript script for the caller's page in response to each request. _jspService
 * first sets the content type, then obtains a page context with its writer, session and
 * application, looks up the locale's resource bundle, and writes the script text in many chunks to
 * one buffered writer. Any Throwable clears that buffer and goes to the page context's exception
 * handling; the finally block releases the page context whenever a factory was obtained. The
 * script's valid(fld) picks one effect from a form field's value: snow, a credits window, a css
 * value, rain, fireworks or a mouse-following clock. Most effects append positioned elements to
 * the body and animate them with self-rescheduling setTimeout calls.
 */
package js;

import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class special_jsp extends HttpJspBase {


  /**
   * Static, so one reference is shared by every instance. Nothing in this class assigns it, so
   * getIncludes hands back whatever it currently holds.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
        return _jspx_includes;
  }

  /**
   * Runs once per request. The locals are declared as null before the try so that the catch and
   * finally blocks can test what was set up before a failure.
   */
  public  void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      // The finally block releases the page context only when this lookup succeeded, so a failure
      // here leaves nothing to release.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Runs before the page context and before any write, so the header is in place before the
      // buffer could commit the response. The script text is plain ASCII, so ISO-8859-1 covers it.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are no error-page URL, a session required, an 8192-byte buffer and autoflush
      // on. Output over 8 KB is flushed and committed as it goes, so a late failure can no longer
      // replace what was already sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer, so the catch block clears that writer's buffer even if out has
      // been reassigned.
      _jspx_out = out;

      String FILENAME = "js.special.js";
      // Resolves the bundle for the locale that JspUtil derives from the request. This happens
      // before any script text is written.
      UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      // The value checks are an else-if chain, so one call starts at most one effect; a null value
      // starts none. The clock case calls start on the clock object that the script builds when it
      // loads. displayCredits sizes its window from the screen. For example, a 1024x768 screen
      // gives width 1014 and height 713, placed at the top-left corner.
      out.write("\r\n\r\n/**\r\n * This method is the core portion\r\n */\r\nfunction valid(fld){\r\n    if(fld.value != null){\r\n        if(fld.value == \"snow\"){\r\n            displaySnow();\r\n        } else if(fld.value == \"credits\"){\r\n            displayCredits();\r\n        } else if(fld.value == \"leopard\"){\r\n            displayLeopard(fld);\r\n        } else if(fld.value == \"rain\"){\r\n            displayRain();\r\n        } else if(fld.value == \"fireworks\"){\r\n            displayFireworks();\r\n        } else if(fld.value == \"clock\") {\r\n            clock.start();\r\n        }\r\n    }\r\n}\r\n\r\n/**\r\n * This initializes the snow and then starts running it.\r\n */\r\nfunction displaySnow(){\r\n    initSnowFlakes(5,\"../images/snow.gif\");\r\n    moveSnowFlakes(100);\r\n}\r\n\r\n/**\r\n * This displays the credits\r\n */\r\nfunction displayCredits(){\r\n\tcredits=window.open(\"../flash/credits.swf\", \"credits\", \"toolbar=0,location=0,directories=0,status=0,menubar=0,resizable=1,scrollbars=0,width=\"+(screen.width-10)+\",height=\"+(screen.height-55)+\",top=0,left=0\");\r\n        credits.focus();\r\n");
      // Each flake gets a random x in [0, clientWidth-50) and y in [0, clientHeight). It sways up
      // to 20 px, advances its sway phase by 0.02 to 0.12 per tick, and falls 0.7 to 1.7 px per
      // tick. displayLeopard needs the field's form to have a field named css.
      out.write("\r\n}\r\n\r\n\r\n/**\r\n * This sents the css value appropriately\r\n */\r\nfunction displayLeopard(fld){\r\n    fld.form.css.value = \"leopard\";\r\n}\r\n\r\n/**\r\n * This initializes the rain and then starts running it.\r\n */\r\nfunction displayRain(){\r\n    initRain();\r\n    raindropIE();\r\n}\r\n\r\n/**\r\n * This initializes the snow and then starts running it.\r\n */\r\nfunction displayFireworks(){\r\n    initFireworks();\r\n    Fireworks();\r\n}\r\n\r\n\r\n// **********************Snow Flakes************************\r\nvar snowFlakeArray = new Array();\r\n\r\nfunction snowFlake(){\r\n\tthis.dx = 0;                                   // set coordinate variables\r\n\tthis.xPosition = Math.random()*(document.body.clientWidth-50); // set position variables\r\n\tthis.yPosition = Math.random()*document.body.clientHeight;\r\n\tthis.amplitude = Math.random()*20;             // set amplitude variables\r\n\tthis.stepX = 0.02 + Math.random()/10;          // set step variables\r\n\tthis.stepY = 0.7 + Math.random();              // set step variables\r\n}\r\n\r\nfunction initSnowFlakes(numSnowFlakes,imageLocation){\r\n");
      // The script text is written in pieces that break just before each '<'. Each write appends
      // to the same buffer, so the browser receives one continuous script.
      out.write("\r\n        var snowFlakeDivs = \"\";\r\n\r\n\tfor (var i = 1; i ");
      // Indices start at 1 and stop below numSnowFlakes. displaySnow's 5 therefore yields four
      // flakes, with ids snowFlake1 to snowFlake4, and slot 0 stays empty. moveSnowFlakes also
      // starts at 1, so the two loops match.
      out.write("< numSnowFlakes; i++) {  \r\n\t\tsnowFlakeArray[i] = new snowFlake();\r\n\t\tsnowFlakeDivs += \"");
      out.write("<div id='snowFlake\"+i+\"' \";\r\n\t\tsnowFlakeDivs += \"style='POSITION: absolute; Z-INDEX: \"+ i +\"; \";\r\n\t\tsnowFlakeDivs += \"visiblity: visible; TOP: 15px; LEFT: 15px;'>\";\r\n\t\tsnowFlakeDivs += \"");
      out.write("<img src='\" + imageLocation + \"'>\";\r\n\t\tsnowFlakeDivs += \"");
      // Appending to innerHTML re-parses the whole body, so the new divs exist before
      // moveSnowFlakes looks them up through document.all. Each tick, a flake that passes
      // clientHeight-50 returns to y 0 with a new x and new steps. Its left position is xPosition
      // plus amplitude*sin(dx), and the function reschedules itself every speed ms (100 from
      // displaySnow).
      out.write("</div>\";\r\n\r\n\t\t\r\n\t}\r\n        document.body.innerHTML =  document.body.innerHTML.toString() + snowFlakeDivs;\r\n        \r\n\r\n}\r\n\r\nfunction moveSnowFlakes(speed) {\r\n\tvar doc_width = document.body.clientWidth;\r\n\tvar doc_height = document.body.clientHeight;\r\n\r\n\tfor (i = 1; i ");
      // The rain state is held in top-level variables: ten drops, a 100 ms tick and the shared
      // index i. rain, makeRain and updateRain take no arguments and act on slot i, so they must
      // only be called from a loop that has set the global i.
      out.write("< snowFlakeArray.length; i++) {  // iterate for every snow flake\r\n\t\tsnowFlakeArray[i].yPosition += snowFlakeArray[i].stepY;\r\n\t\tif (snowFlakeArray[i].yPosition > doc_height-50) {\r\n\t\t\tsnowFlakeArray[i].xPosition = Math.random()*(doc_width-snowFlakeArray[i].amplitude-30);\r\n\t\t\tsnowFlakeArray[i].yPosition = 0;\r\n\t\t\tsnowFlakeArray[i].stepX = 0.02 + Math.random()/10;\r\n\t\t\tsnowFlakeArray[i].stepY = 0.7 + Math.random();\r\n\r\n\t\t}\r\n\t\tsnowFlakeArray[i].dx += snowFlakeArray[i].stepX;\r\n\t\tdocument.all[\"snowFlake\"+i].style.pixelTop = snowFlakeArray[i].yPosition;\r\n\t\tdocument.all[\"snowFlake\"+i].style.pixelLeft = snowFlakeArray[i].xPosition + snowFlakeArray[i].amplitude*Math.sin(snowFlakeArray[i].dx);\r\n\t}\r\n\r\n\tsetTimeout(\"moveSnowFlakes(\"+speed+\")\", speed);\r\n}\r\n// ****************** End Snow Flakes************************\r\n\r\n// ******************* Rain ********************************\r\nvar no = 10;\r\nvar speed = 100;\r\nvar s, x, y, sn, cs;\r\nvar a, r, cx, cy;\r\nvar i, doc_width = 800, doc_height = 600;\r\n\r\n\r\nfunction initRain(){\r\n\tdoc_width = document.body.clientWidth;\r\n");
      // s is the distance in pixels that every drop moves along its slant each tick.
      out.write("\tdoc_height = document.body.clientHeight;\r\n\r\n\tx = new Array();\r\n\ty = new Array();\r\n\tr = new Array();\r\n\tcx = new Array();\r\n\tcy = new Array();\r\n\ts = 8;\r\n\tvar rainDivs = \"\";\r\n\t\r\n\tfor (i = 0; i ");
      out.write("< no; ++ i) {  \r\n\t\train();\r\n \t\tif (i == 0) {\r\n\t\t\trainDivs += \"");
      out.write("<div id=\\\"dot\"+ i +\"\\\" style=\\\"POSITION: \";\r\n\t\t\trainDivs += \"absolute; Z-INDEX: \"+ i +\"; VISIBILITY: \";\r\n\t\t\trainDivs += \"visible; TOP: 15px; LEFT: 15px;\\\">");
      out.write("<font color=\\\"blue\\\">\";\r\n\t\t\trainDivs += \",");
      out.write("</font>");
      out.write("</div>\";\r\n\t\t} else {\r\n\t\t\trainDivs += \"");
      out.write("<div id=\\\"dot\"+ i +\"\\\" style=\\\"POSITION: \";\r\n\t\t\trainDivs += \"absolute; Z-INDEX: \"+ i +\"; VISIBILITY: \";\r\n\t\t\trainDivs += \"visible; TOP: 15px; LEFT: 15px;\\\">");
      out.write("<font color=\\\"blue\\\">\";\r\n\t\t\trainDivs += \",");
      out.write("</font>");
      // The fixed angle a = 6 rad gives sn ≈ -0.279 and cs ≈ 0.960. Each tick, r grows by 8, so a
      // drop moves about 2.2 px left and 7.7 px down. For example, after the first update r = 9,
      // so x = cx - 2.5 and y = cy + 8.6. makeRain restarts a drop at y 1 with a new random x.
      out.write("</div>\";\r\n      }\r\n\t}\r\n\tdocument.body.innerHTML = document.body.innerHTML.toString() + rainDivs;\r\n}\r\n\r\nfunction rain() {\r\n\ta = 6;\r\n\tr[i] = 1;\r\n\tsn = Math.sin(a);\r\n\tcs = Math.cos(a);\r\n\tcx[i] = Math.random() * doc_width + 1;\r\n\tcy[i] = Math.random() * doc_height + 1;\r\n\tx[i] = r[i] * sn + cx[i];\r\n\ty[i] = cy[i];\r\n}\r\n\r\nfunction makeRain() {\r\n\tr[i] = 1;\r\n\tcx[i] = Math.random() * doc_width + 1;\r\n\tcy[i] = 1;\r\n\tx[i] = r[i] * sn + cx[i];\r\n\ty[i] = r[i] * cs + cy[i];\r\n}\r\n\r\nfunction updateRain() {\r\n\tr[i] += s;\r\n\tx[i] = r[i] * sn + cx[i];\r\n\ty[i] = r[i] * cs + cy[i];\r\n}\r\n\r\nfunction raindropIE() {\r\n\tfor (i = 0; i ");
      out.write("< no; ++ i) {\r\n\t\tupdateRain();\r\n\t\tif ((x[i] ");
      // A drop that reaches x <= 1, or comes within 20 px of the right or bottom edge, is
      // restarted at the top, and the body size is read again so a resized window is followed.
      // initFireworks builds one absolutely placed starsDiv container holding fourteen small
      // relative divs, which Fireworks later moves as stars.
      out.write("<= 1) || (x[i] >= (doc_width - 20)) || (y[i] >=(doc_height - 20))) {\r\n\t\t\tmakeRain();\r\n\t\t\tdoc_width = document.body.clientWidth;\r\n\t\t\tdoc_height = document.body.clientHeight;\r\n\t\t}\r\n\t\tdocument.all[\"dot\"+i].style.pixelTop = y[i];\r\n\t\tdocument.all[\"dot\"+i].style.pixelLeft = x[i];\r\n\t}\r\n\r\n\tsetTimeout(\"raindropIE()\", speed);\r\n}\r\n\r\n// ******************* End Rain *****************************\r\n\r\n// ******************* Fireworks ********************************\r\nfunction initFireworks(){\r\n\tvar fireworkDivs = \"\";\r\n\tfireworkDivs += '");
      out.write("<div id=\"starsDiv\" style=\"position:absolute;top:0px;left:0px\">';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:2px;height:2px;background:*ffffff;font-size:2px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*fff000;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*ffa000;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*ff00ff;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*00ff00;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*0000ff;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*FF0000;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*ffffff;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*fff000;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*ffa000;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*ff00ff;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:2px;height:2px;background:*ff00ff;font-size:2px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*0000ff;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      out.write("<div style=\"position:relative;width:1px;height:1px;background:*FF0000;font-size:1px\">");
      out.write("</div>';\r\n\tfireworkDivs += '");
      // Each call places star i on a curve around (Mleft, Mtop). The curve's angle is (currStep +
      // 5i)/3 and its radius is yBase*sin(550 + currStep/100), with yBase one third of the body
      // height. Stars use initialStarColor while currStep is below 90. The clock section below
      // declares step and currStep again at top level, so these are the same globals the clock
      // uses; each Fireworks call resets step to 5.
      out.write("</div>';\r\n\t\r\n\tdocument.body.innerHTML = document.body.innerHTML.toString() + fireworkDivs;\r\n}\r\n\r\nvar Clrs = new Array(9);\r\nClrs[0] = 'ff0000';\r\nClrs[1] = '00ff00';\r\nClrs[2] = '000aff';\r\nClrs[3] = 'ff00ff';\r\nClrs[4] = 'ffa500';\r\nClrs[5] = 'ffff00';\r\nClrs[6] = '00ff00';\r\nClrs[7] = 'ffffff';\r\nClrs[8] = 'fffff0';\r\n\r\nvar sClrs = new Array(5);\r\nsClrs[0] = 'ffa500';\r\nsClrs[1] = '55ff66';\r\nsClrs[2] = 'AC9DFC';\r\nsClrs[3] = 'fff000';\r\nsClrs[4] = 'fffff0';\r\n\r\nvar yBase;\r\nvar xBase;\r\nvar step;\r\nvar currStep = 0;\r\nvar Xpos = 1;\r\nvar Ypos = 1;\r\nvar initialStarColor = 'ffa000';\r\nvar Mtop = 250;\r\nvar Mleft = 250;\r\n\r\nfunction Fireworks() {\r\n\tyBase = window.document.body.offsetHeight / 3;\r\n\txBase = window.document.body.offsetWidth / 8;\r\n\tstep = 5;\r\n\tfor ( i = 0 ; i ");
      out.write("< starsDiv.all.length ; i++ ) {\r\n\t\t\tfor (ai = 0; ai ");
      out.write("< Clrs.length; ai++) {\r\n\t\t\t\tvar c = Math.round(Math.random()*[ai]);\r\n\t\t\t}\r\n\t\t\tif (currStep ");
      // Fireworks reschedules itself every 5 ms. currStep rises by 5 from 0 and reaches 220
      // exactly after 44 calls. It is then reset to -10, so later bursts take 46 calls each. The
      // equality test relies on currStep staying a multiple of 5.
      out.write("< 90)\r\n\t\t\t\tstarsDiv.all[i].style.background=initialStarColor;\r\n\t\t\tif (currStep > 90)\r\n\t\t\t\tstarsDiv.all[i].style.background=Clrs[c];\r\n\t\t\tstarsDiv.all[i].style.top = Mtop + yBase*Math.sin((currStep+i*5)/3)*Math.sin(550+currStep/100);\r\n\t\t\tstarsDiv.all[i].style.left = Mleft + yBase*Math.cos((currStep+i*5)/3)*Math.sin(550+currStep/100);   \t\t}\r\n\r\n\tcurrStep+= step;\r\n\tT=setTimeout(\"Fireworks()\",5);\r\n\tif (currStep == 220) {\r\n\t\tcurrStep = -10;\r\n\t\tfor (n = 0; n ");
      // Each new burst picks a random origin, with top in [0, clientHeight-250] and left in [0,
      // 3.5*xBase]. For example, an 800 px wide body gives xBase 100, so left falls in [0, 350].
      // The scroll offsets are added so the burst appears in the visible area.
      out.write("< sClrs.length; n++) {\r\n\t\t\tvar k = Math.round(Math.random()*n);\r\n\t\t}\r\n\t\tinitialStarColor = sClrs[k];\r\n\r\n\t\tDtop = window.document.body.clientHeight - 250;\r\n\t\tDleft = xBase * 3.5;\r\n\t\tMtop = Math.round(Math.random()*Dtop);\r\n\t\tMleft = Math.round(Math.random()*Dleft);\r\n\t\tdocument.all.starsDiv.style.top = Mtop+document.body.scrollTop;\r\n\t\tdocument.all.starsDiv.style.left = Mleft+document.body.scrollLeft;\r\n\r\n\t\tif (Mtop ");
      out.write("< 20 || Mleft ");
      // ns and ie are truthy only when document.layers or document.all exists, and they choose
      // between layer and div markup and lookups. The clock object is built once when the script
      // loads, so its date text reflects that moment. Its element arrays are positioned relative
      // to the mouse, offset 100 px to the right.
      out.write("< 20) {\r\n\t\t\tMtop += 90;\r\n\t\t\tMleft += 90;\r\n    \t} \r\n   }\r\n}\r\n\r\n// ******************* End Fireworks *****************************\r\n\r\n// *************** START CLOCK **************************\r\n\r\n\r\nvar ns = (document.layers);\r\nvar ie = (document.all);\r\nvar scrollBarOffset = 0;\r\nvar currentMouseYPosition = 0;\r\nvar currentMouseXPosition = 0;\r\nvar step = 0.06;\r\nvar currStep = 0;\r\nvar clock = new Clock();\r\n\r\nfunction Calendar(){\r\n\tthis.day = new Array( \"SUNDAY\", \"MONDAY\", \"TUESDAY\", \"WEDNESDAY\", \"THURSDAY\", \"FRIDAY\", \"SATURDAY\");\r\n\tthis.month = new Array( \"JANUARY\", \"FEBRUARY\", \"MARCH\", \"APRIL\", \"MAY\", \"JUNE\", \"JULY\", \"AUGUST\", \"SEPTEMBER\", \"OCTOBER\", \"NOVEMBER\", \"DECEMBER\");\r\n}\r\n\r\nfunction Clock(){\r\n    var calendar = new Calendar();  \r\n\tthis.hourArrayeight = 40;\r\n\tthis.width = 40;\r\n\r\n\tthis.fromMouseY = 0;\r\n\tthis.fromMouseX = 100;\r\n\r\n\tthis.dateColor = '0000FF';\r\n\tthis.faceColor = '000000';\r\n\tthis.secondColor = '000000';\r\n\tthis.minuteColor = '000000';\r\n\tthis.hourColor = '000000';\r\n\r\n\tvar date = new Date();\r\n\tvar day = date.getDate();\r\n");
      out.write("\tvar year = date.getYear();\r\n\tif (year ");
      // The date string is split into single characters, and each one becomes its own element on a
      // ring. The hands use 3, 4 and 5 dot elements, and the face has 12 numerals. The x, y, X and
      // Y arrays are sized to the 12 face entries; the hands reuse indices 0 to 4 of them.
      out.write("< 2000) {\r\n\t\tyear = year + 1900;\r\n\t}\r\n\tthis.dateArray = (\" \" + calendar.day[date.getDay()] + \" \" + day + \" \" + calendar.month[date.getMonth()] + \" \" + year).split('');\r\n\r\n\tthis.hourArray = '...'.split('');\r\n\tthis.minuteArray = '....'.split('');\r\n\tthis.secondArray = '.....'.split('');\r\n\tthis.faceArray = '1 2 3 4 5 6 7 8 9 10 11 12'.split(' ');\r\n\t\r\n\tthis.y = new Array();\r\n\tthis.x = new Array();\r\n\tthis.Y = new Array();\r\n\tthis.X = new Array();\r\n\r\n\tfor (var i = 0; i ");
      out.write("< this.faceArray.length; i++){\r\n\t\tthis.y[i] = 0;\r\n\t\tthis.x[i] = 0;\r\n\t\tthis.Y[i] = 0;\r\n\t\tthis.X[i] = 0;\r\n\t}\r\n\r\n\tthis.dateyArray = new Array();\r\n\tthis.datexArray = new Array();\r\n\tthis.dateYArray = new Array();\r\n\tthis.dateXArray = new Array();\r\n\r\n\tfor (var i = 0; i ");
      // start appends all five element groups in one innerHTML update, registers the mouse
      // handler, and then starts the delay loop. The groups must exist before delay runs, because
      // updateDisplay reaches them by name. On the document.all path, createDiv gives every inner
      // div the same id. The script then reaches them as indexed collections such as ieFace[i], in
      // creation order.
      out.write("< this.dateArray.length; i++){\r\n\t\tthis.dateyArray[i] = 0;\r\n\t\tthis.datexArray[i] = 0;\r\n\t\tthis.dateYArray[i] = 0;\r\n\t\tthis.dateXArray[i] = 0;\r\n\t}\r\n\r\n    this.start = start;\r\n}\r\n\r\nfunction start(){\r\n    \r\n\tvar newHtml = createDiv(ie, 'd', 'Date', clock.dateArray, clock.dateColor);\r\n\tnewHtml += createDiv(ie, 'f', 'Face', clock.faceArray, clock.faceColor);\r\n\tnewHtml += createDiv(ie, 'h', 'Hours', clock.hourArray, clock.hourColor);\r\n\tnewHtml += createDiv(ie, 'm', 'Minutes', clock.minuteArray, clock.minuteColor);\r\n\tnewHtml += createDiv(ie, 's', 'Seconds', clock.secondArray, clock.secondArrayecondColor);\r\n\r\n    document.body.innerHTML = \"\" + document.body.innerHTML + newHtml;\r\n\r\n\t(ns)?window.onMouseMove=Mouse:document.onmousemove=Mouse;\r\n\r\n\tdelay();\r\n}\r\n\r\nfunction createDiv(isIE, outerName, innerName, myArray, fontColor){\r\n\r\n    \r\n    var font = 'Arial';\r\n\tvar size = 1;\r\n\tvar divHeightAndWidth = size*10;\r\n\r\n    var newHTML = \"\";\r\n\t    \r\n\tif(isIE){\r\n\t    var fontInfo = \"");
      out.write("<font face=\" + font + \" size=\" + size + \" color=\" + fontColor + \">");
      out.write("<B>\";\r\n\t    newHTML += '");
      out.write("<div id=\"O'+outerName+'\" style=\"position:absolute;top:0px;left:0px\">");
      out.write("<div style=\"position:relative\">';\r\n\t\tfor (var i = 0; i ");
      out.write("< myArray.length; i++) {\r\n\t\t\tnewHTML += '");
      out.write("<div id=\"ie'+innerName+'\" style=\"position:absolute;top:0px;left:0;height:'+divHeightAndWidth+';width:'+divHeightAndWidth+';text-align:center\">'+fontInfo+myArray[i]+'");
      out.write("</B>");
      out.write("</font>");
      out.write("</div>';\r\n\t\t}\r\n\t\tnewHTML += '");
      out.write("</div>");
      out.write("</div>';\r\n\t} else {\r\n\t\tfor (i=0; i ");
      out.write("< myArray.length; i++) {\r\n\t\t\tnewHTML += '");
      out.write("<layer name=ns' +outerName + '' + i + ' top=0 left=0 width=15 height=15>");
      out.write("<font face=Arial size=3 color='+fontColor+'>");
      out.write("<center>");
      out.write("<b>'+myArray[i]+'");
      out.write("</b>");
      out.write("</center>");
      out.write("</font>");
      // Each angle subtracts about π/2 so that a value of 0 points straight up. At 15 seconds, sec
      // ≈ -1.57 + π/2 ≈ 0, which points right. hrs adds π*minutes/360, so the hour hand creeps
      // between hours. At 3:30, hrs ≈ 0.26 rad, which is 15° past the 3 o'clock direction.
      out.write("</layer>';\r\n\t\t}\r\n\t}\r\n\r\n    return newHTML;\r\n}\r\n\r\nfunction Mouse(evnt){\r\n\tcurrentMouseYPosition = (ns)?evnt.pageY + clock.fromMouseY - (window.pageYOffset):event.y + clock.fromMouseY;\r\n\tcurrentMouseXPosition = (ns)?evnt.pageX + clock.fromMouseX:event.x + clock.fromMouseX;\r\n}\r\n\r\nfunction updateDisplay(){\r\n\r\n\tvar time = new Date ();\r\n\tvar sec = -1.57 + Math.PI * time.getSeconds()/30;\r\n\tvar min = -1.57 + Math.PI * time.getMinutes()/30;\r\n\tvar hrs = -1.575 + Math.PI * time.getHours()/6 + Math.PI*parseInt(time.getMinutes())/360;\r\n\r\n\tif (ie){\r\n\t\tOd.style.top = window.document.body.scrollTop;\r\n\t\tOf.style.top = window.document.body.scrollTop;\r\n\t\tOh.style.top = window.document.body.scrollTop;\r\n\t\tOm.style.top = window.document.body.scrollTop;\r\n\t\tOs.style.top = window.document.body.scrollTop;\r\n\t}\r\n\r\n    var sliceSize = 360/clock.faceArray.length;\r\n\tfor ( var i = 0; i ");
      // Twelve numerals give 30° slices, starting at -60°. Numeral "1" (index 0) therefore sits at
      // the one o'clock position, on a 40 px radius around its trailing anchor.
      out.write("< clock.faceArray.length; i++){\r\n\t\tvar faceLayer=(ns)?document.layers['nsFace' + i]:ieFace[i].style;\r\n\t\tfaceLayer.top = clock.y[i] + clock.hourArrayeight * Math.sin(-1.0471 + i * sliceSize * Math.PI/180) + scrollBarOffset;\r\n\t\tfaceLayer.left = clock.x[i] + clock.width * Math.cos(-1.0471 + i * sliceSize * Math.PI/180);\r\n\t}\r\n\r\n\tvar handHeight = clock.hourArrayeight/4.5\r\n\tvar handWidth = clock.width/4.5\r\n\tvar handY = -7;\r\n\tvar handX = -2.5;\r\n\r\n\tfor ( var i = 0; i ");
      // Hand element i sits i*40/4.5 ≈ 8.9i px from the centre, shifted by (-2.5, -7) to centre
      // the glyphs. The 3-element hour hand reaches about 17.8 px and the 5-element second hand
      // about 35.6 px.
      out.write("< clock.hourArray.length; i++){\r\n\t\tvar hourLayer = (ns)?document.layers['nsHours' + i]:ieHours[i].style;\r\n\t\thourLayer.top = clock.y[i] + handY + (i * handHeight) * Math.sin(hrs) + scrollBarOffset;\r\n\t\thourLayer.left = clock.x[i] + handX + (i * handWidth) * Math.cos(hrs);\r\n\t}\r\n\r\n\tfor ( var i = 0; i ");
      out.write("< clock.minuteArray.length; i++){\r\n\t\tvar minuteLayer = (ns)?document.layers['nsMinutes' + i]:ieMinutes[i].style;\r\n\t\tminuteLayer.top = clock.y[i] + handY + (i * handHeight) * Math.sin(min) + scrollBarOffset;\r\n\t\tminuteLayer.left = clock.x[i] + handX + (i * handWidth) * Math.cos(min);\r\n\t}\r\n\r\n\tfor ( var i = 0; i ");
      // The date characters ring the face at a radius of 60 px. The whole ring rotates because
      // currStep falls by step each frame, which is 0.06 rad unless Fireworks has reset step.
      out.write("< clock.secondArray.length; i++){\r\n\t\tvar secondLayer = (ns)?document.layers['nsSeconds' + i]:ieSeconds[i].style;\r\n\t\tsecondLayer.top = clock.y[i] + handY + (i * handHeight) * Math.sin(sec) + scrollBarOffset;\r\n\t\tsecondLayer.left = clock.x[i] + handX + (i * handWidth) * Math.cos(sec);\r\n\t}\r\n\r\n    dateSliceSize = 360/clock.dateArray.length;\r\n\tfor ( var i = 0; i ");
      // Each frame moves the stored float position halfway toward its target and rounds it for
      // display. For example, with a target of 100 and a start of 0, the position runs 50, 75,
      // 87.5. Element 0 chases the mouse and each later element chases the one before it, which
      // produces a trailing chain. The local speed of 0.5 hides the rain's global speed only
      // inside this function.
      out.write("< clock.dateArray.length; i++){\r\n\t\tvar dateLayer = (ns)?document.layers['nsDate' + i]:ieDate[i].style;\r\n\t\tdateLayer.top = clock.dateyArray[i] + clock.hourArrayeight * 1.5 * Math.sin( currStep + i * dateSliceSize * Math.PI / 180) + scrollBarOffset;\r\n\t\tdateLayer.left = clock.datexArray[i] + clock.width * 1.5 * Math.cos( currStep + i * dateSliceSize * Math.PI / 180);\r\n\t}\r\n\r\n\tcurrStep -= step;\r\n}\r\n\r\nfunction delay(){\r\n    var speed = 0.5;\r\n\r\n\tscrollBarOffset = (ns)?window.pageYOffset:0;\r\n\tclock.dateyArray[0] = Math.round( clock.dateYArray[0] += ( (currentMouseYPosition) - clock.dateYArray[0]) * speed);\r\n\tclock.datexArray[0] = Math.round( clock.dateXArray[0] += ( (currentMouseXPosition) - clock.dateXArray[0]) * speed);\r\n\tfor (var i = 1; i ");
      out.write("< clock.dateArray.length; i++){\r\n\t\tclock.dateyArray[i] = Math.round( clock.dateYArray[i] += (clock.dateyArray[i-1] - clock.dateYArray[i]) * speed);\r\n\t\tclock.datexArray[i] = Math.round( clock.dateXArray[i] += (clock.datexArray[i-1] - clock.dateXArray[i]) * speed);\r\n\t}\r\n\r\n\tclock.y[0] = Math.round( clock.Y[0] += ( (currentMouseYPosition) - clock.Y[0] ) * speed);\r\n\tclock.x[0] = Math.round( clock.X[0] += ( (currentMouseXPosition) - clock.X[0] ) * speed);\r\n\r\n\tfor (var i = 1; i ");
      // The frame is drawn only after all targets are updated, and the loop repeats every 40 ms,
      // about 25 frames a second.
      out.write("< clock.faceArray.length; i++){\r\n\t\tclock.y[i] = Math.round(clock.Y[i] += (clock.y[i-1] - clock.Y[i]) * speed);\r\n\t\tclock.x[i] = Math.round(clock.X[i] += (clock.x[i-1] - clock.X[i]) * speed);\r\n\t}\r\n\r\n\tupdateDisplay();\r\n\tsetTimeout('delay()',40);\r\n}\r\n\r\n//  *************** END CLOCK **************************\r\n");
    } catch (Throwable t) {
      // Returns to the original writer before clearing. Buffered script text that was not yet
      // flushed is discarded, so a failure does not send a partial script with an error page.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so each page context obtained for a request is handed back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
