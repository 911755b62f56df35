/*
 * Turns a purchase-order XML document into calls on a DiscretePOHandler, using a SAX parser that
 * neither validates nor tracks namespaces and has external entities and external DTD loading
 * switched off. For each start tag, startElement pushes the element name and a copy of its
 * attributes onto a stack, then compares the raw qualified name against a fixed list to pick one
 * handler method. endElement pops that stack and closes the six container elements. Character data
 * is appended to a buffer. The instance parse methods return the boolean that the handler's
 * end_PurchaseOrder produced, while the static overloads build a fresh parser and return nothing.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The per-parse state (buffer, context, success) is set only in the constructor and by the SAX
 * callbacks, so a fresh instance starts with an empty stack and success false. The
 * flexFieldValueColl and headerBean values that parse(InputSource, HashMap) hands back are not
 * declared here and come from the SwContentHandler side of the hierarchy.
 */
public class DiscretePOParser extends SwContentHandler
{
  /**
   * Receives every run of character data reported through characters(); dispatch checks only
   * whether it is empty.
   */
  private StringBuffer buffer;
  private DiscretePOHandler handler;
  /**
   * Raw Stack of two-element Object arrays {qname, attribute copy}, one per open element.
   * startElement pushes and endElement pops, so its size equals the current nesting depth; inside
   * <PurchaseOrder><PO_Header> it holds two entries. The error handler reads an empty stack as an
   * error raised before the first start tag.
   */
  private java.util.Stack context;
  /**
   * Optional entity resolver; when it is null the XMLReader keeps its default resolution, and the
   * static parse helper always passes null.
   */
  private org.xml.sax.EntityResolver resolver;
  /**
   * Holds the result of the most recent end_PurchaseOrder call. It stays false if no PurchaseOrder
   * element closes, and if several close, only the last result is kept.
   */
  private boolean success = false;
  /**
   * Passed unchanged to start_PurchaseOrder together with busProc.
   */
  public long buyerId;
  /**
   * Typed as the concrete DiscretePOProcessor rather than BusinessProcessor, which is why the
   * constructor casts its argument.
   */
  DiscretePOProcessor busProc;

  /**
   * A busProc that is not a DiscretePOProcessor makes the cast throw ClassCastException here,
   * before any parsing starts. A null busProc passes the cast and reaches start_PurchaseOrder as
   * null.
   */
  public DiscretePOParser(DiscretePOHandler handler, org.xml.sax.EntityResolver resolver, long buyerId, BusinessProcessor busProc)
  {
    this.handler = handler;
    this.resolver = resolver;
    this.buffer = new StringBuffer(111);
    this.context = new java.util.Stack();

    this.buyerId = buyerId;
    this.busProc = (DiscretePOProcessor)busProc;
  }

  /**
   * The empty callbacks in this class are final, so a subclass cannot hook locator, document,
   * ignorable-whitespace, processing-instruction, prefix or skipped-entity events; the parser's
   * reports of them have no effect.
   */
  public final void setDocumentLocator(org.xml.sax.Locator locator)
  {
  }

  public final void startDocument() throws org.xml.sax.SAXException
  {
  }

  /**
   * success is read by the parse methods after reader.parse returns, not at this event.
   */
  public final void endDocument() throws org.xml.sax.SAXException
  {
  }

  /**
   * dispatch(true) runs while the enclosing element is still on top of the stack; the new element
   * is then pushed and at most one handler method is called. With namespace awareness off, the
   * parser puts the name as written, prefix included, into qname, while ns and name may be empty,
   * so all matching uses qname. The comparison is exact and case-sensitive: "Note" or "po:note"
   * match nothing.
   */
  public final void startElement(String ns, String name, String qname, org.xml.sax.Attributes attrs) throws org.xml.sax.SAXException
  {
    dispatch(true);
    // Attributes are copied into an AttributesImpl because a SAX parser may reuse its Attributes
    // object once startElement returns. The handler calls below get the original attrs, which are
    // valid only during this call. Every element is pushed whether or not it matches, so the pop
    // in endElement stays balanced.
    context.push(new Object[] { qname, new org.xml.sax.helpers.AttributesImpl(attrs) });
    // Leaf elements such as po_date go to a handle_ method with their attributes only, as soon as
    // the start tag is read; their text has not been parsed yet at this point.
    if ("po_date".equals(qname)) {
      handler.handle_po_date(attrs);
    }
    else {
      // Each else-branch tests the next name only after all earlier ones failed, so one element
      // costs up to 63 string comparisons; po_header_status, for example, matches after 62
      // failures. Because every name in the chain is distinct, reordering the branches would not
      // change which method runs.
      if ("vendor_part_no".equals(qname)) {
        handler.handle_vendor_part_no(attrs);
      }
      else {
        if ("contact_fax".equals(qname)) {
          handler.handle_contact_fax(attrs);
        }
        else {
          if ("unit_price".equals(qname)) {
            handler.handle_unit_price(attrs);
          }
          else {
            if ("code".equals(qname)) {
              handler.handle_code(attrs);
            }
            else {
              if ("extended_price".equals(qname)) {
                handler.handle_extended_price(attrs);
              }
              else {
                if ("supplier_description".equals(qname)) {
                  handler.handle_supplier_description(attrs);
                }
                else {
                  if ("country_tax".equals(qname)) {
                    handler.handle_country_tax(attrs);
                  }
                  else {
                    if ("city_tax".equals(qname)) {
                      handler.handle_city_tax(attrs);
                    }
                    else {
                      if ("price_uofm".equals(qname)) {
                        handler.handle_price_uofm(attrs);
                      }
                      else {
                        // PO_Header, PO_Detail, PurchaseOrder, SupplyWeb_Data, note and adjustment
                        // are the container elements. Each gets a start_ call here and a matching
                        // end_ call in endElement.
                        if ("PO_Header".equals(qname)) {
                          handler.start_PO_Header(attrs);
                        }
                        else {
                          if ("acknowledgement_required".equals(qname)) {
                            handler.handle_acknowledgement_required(attrs);
                          }
                          else {
                            if ("facility_id".equals(qname)) {
                              handler.handle_facility_id(attrs);
                            }
                            else {
                              if ("ship_to_description".equals(qname)) {
                                handler.handle_ship_to_description(attrs);
                              }
                              else {
                                // Each PO_Detail occurrence gets its own start_PO_Detail here and
                                // end_PO_Detail on close, so the handler sees the details one at a
                                // time.
                                if ("PO_Detail".equals(qname)) {
                                  handler.start_PO_Detail(attrs);
                                }
                                else {
                                  if ("contact_name".equals(qname)) {
                                    handler.handle_contact_name(attrs);
                                  }
                                  else {
                                    if ("price_exp_date".equals(qname)) {
                                      handler.handle_price_exp_date(attrs);
                                    }
                                    else {
                                      if ("contact_id".equals(qname)) {
                                        handler.handle_contact_id(attrs);
                                      }
                                      else {
                                        if ("model_year".equals(qname)) {
                                          handler.handle_model_year(attrs);
                                        }
                                        else {
                                          if ("engineering_level".equals(qname)) {
                                            handler.handle_engineering_level(attrs);
                                          }
                                          else {
                                            if ("po_type".equals(qname)) {
                                              handler.handle_po_type(attrs);
                                            }
                                            else {
                                              if ("order_uofm".equals(qname)) {
                                                handler.handle_order_uofm(attrs);
                                              }
                                              else {
                                                if ("state_tax".equals(qname)) {
                                                  handler.handle_state_tax(attrs);
                                                }
                                                else {
                                                  if ("text".equals(qname)) {
                                                    handler.handle_text(attrs);
                                                  }
                                                  else {
                                                    if ("requirement_date".equals(qname)) {
                                                      handler.handle_requirement_date(attrs);
                                                    }
                                                    else {
                                                      if ("tax_exempt_flag".equals(qname)) {
                                                        handler.handle_tax_exempt_flag(attrs);
                                                      }
                                                      else {
                                                        if ("facility_description".equals(qname)) {
                                                          handler.handle_facility_description(attrs);
                                                        }
                                                        else {
                                                          if ("supplier_id".equals(qname)) {
                                                            handler.handle_supplier_id(attrs);
                                                          }
                                                          else {
                                                            if ("po_generation_date".equals(qname)) {
                                                              handler.handle_po_generation_date(attrs);
                                                            }
                                                            else {
                                                              if ("tax_id".equals(qname)) {
                                                                handler.handle_tax_id(attrs);
                                                              }
                                                              else {
                                                                if ("reference_number".equals(qname)) {
                                                                  handler.handle_reference_number(attrs);
                                                                }
                                                                else {
                                                                  if ("cust_part_desc".equals(qname)) {
                                                                    handler.handle_cust_part_desc(attrs);
                                                                  }
                                                                  else {
                                                                    if ("currency".equals(qname)) {
                                                                      handler.handle_currency(attrs);
                                                                    }
                                                                    else {
                                                                      if ("discount_rate".equals(qname)) {
                                                                        handler.handle_discount_rate(attrs);
                                                                      }
                                                                      else {
                                                                        // This is the only branch that forwards the parser's
                                                                        // buyerId and busProc. The handler receives them
                                                                        // when the order element opens, before any child of
                                                                        // that element is reported.
                                                                        if ("PurchaseOrder".equals(qname)) {
                                                                          handler.start_PurchaseOrder(attrs, buyerId, busProc);
                                                                        }
                                                                        else {
                                                                          // SupplyWeb_Data is matched like any other
                                                                          // container; nothing here requires it to be the root
                                                                          // element.
                                                                          if ("SupplyWeb_Data".equals(qname)) {
                                                                            handler.start_SupplyWeb_Data(attrs);
                                                                          }
                                                                          else {
                                                                            if ("po_number".equals(qname)) {
                                                                              handler.handle_po_number(attrs);
                                                                            }
                                                                            else {
                                                                              if ("cust_part_no".equals(qname)) {
                                                                                handler.handle_cust_part_no(attrs);
                                                                              }
                                                                              else {
                                                                                if ("ship_to_id".equals(qname)) {
                                                                                  handler.handle_ship_to_id(attrs);
                                                                                }
                                                                                else {
                                                                                  if ("po_line_no".equals(qname)) {
                                                                                    handler.handle_po_line_no(attrs);
                                                                                  }
                                                                                  else {
                                                                                    if ("po_sched_no".equals(qname)) {
                                                                                      handler.handle_po_sched_no(attrs);
                                                                                    }
                                                                                    else {
                                                                                      if ("release_no".equals(qname)) {
                                                                                        handler.handle_release_no(attrs);
                                                                                      }
                                                                                      else {
                                                                                        if ("test_yn".equals(qname)) {
                                                                                          handler.handle_test_yn(attrs);
                                                                                        }
                                                                                        else {
                                                                                          if ("tax_exempt_id".equals(qname)) {
                                                                                            handler.handle_tax_exempt_id(attrs);
                                                                                          }
                                                                                          else {
                                                                                            if ("quantity".equals(qname)) {
                                                                                              handler.handle_quantity(attrs);
                                                                                            }
                                                                                            else {
                                                                                              if ("purpose_code".equals(qname)) {
                                                                                                handler.handle_purpose_code(attrs);
                                                                                              }
                                                                                              else {
                                                                                                if ("dock_code".equals(qname)) {
                                                                                                  handler.handle_dock_code(attrs);
                                                                                                }
                                                                                                else {
                                                                                                  if ("contact_email".equals(qname)) {
                                                                                                    handler.handle_contact_email(attrs);
                                                                                                  }
                                                                                                  else {
                                                                                                    if ("discount_days".equals(qname)) {
                                                                                                      handler.handle_discount_days(attrs);
                                                                                                    }
                                                                                                    else {
                                                                                                      if ("contact_phone".equals(qname)) {
                                                                                                        handler.handle_contact_phone(attrs);
                                                                                                      }
                                                                                                      else {
                                                                                                        // note and adjustment use start_ rather than handle_
                                                                                                        // and are paired with end_note and end_adjustment
                                                                                                        // when they close.
                                                                                                        if ("note".equals(qname)) {
                                                                                                          handler.start_note(attrs);
                                                                                                        }
                                                                                                        else {
                                                                                                          if ("total_cost".equals(qname)) {
                                                                                                            handler.handle_total_cost(attrs);
                                                                                                          }
                                                                                                          else {
                                                                                                            if ("payment_method".equals(qname)) {
                                                                                                              handler.handle_payment_method(attrs);
                                                                                                            }
                                                                                                            else {
                                                                                                              if ("price_eff_date".equals(qname)) {
                                                                                                                handler.handle_price_eff_date(attrs);
                                                                                                              }
                                                                                                              else {
                                                                                                                if ("amount".equals(qname)) {
                                                                                                                  handler.handle_amount(attrs);
                                                                                                                }
                                                                                                                else {
                                                                                                                  if ("adjustment".equals(qname)) {
                                                                                                                    handler.start_adjustment(attrs);
                                                                                                                  }
                                                                                                                  else {
                                                                                                                    if ("msg_txt".equals(qname)) {
                                                                                                                      handler.handle_msg_txt(attrs);
                                                                                                                    }
                                                                                                                    else {
                                                                                                                      if ("display_only_yn".equals(qname)) {
                                                                                                                        handler.handle_display_only_yn(attrs);
                                                                                                                      }
                                                                                                                      else {
                                                                                                                        // The element name is lowercase "flex", but the
                                                                                                                        // handler method is handle_Flex.
                                                                                                                        if ("flex".equals(qname)) {
                                                                                                                          handler.handle_Flex(attrs);
                                                                                                                        }
                                                                                                                        else {
                                                                                                                          if ("net_days".equals(qname)) {
                                                                                                                            handler.handle_net_days(attrs);
                                                                                                                          }
                                                                                                                          else {
                                                                                                                            if ("status".equals(qname)) {
                                                                                                                              handler.handle_status(attrs);
                                                                                                                            }
                                                                                                                            else {
                                                                                                                              if ("schedule_yn".equals(qname)) {
                                                                                                                                handler.handle_schedule_yn(attrs);
                                                                                                                              }
                                                                                                                              else {
                                                                                                                                // Any name not in this chain, including a
                                                                                                                                // differently cased one, gets no handler call but
                                                                                                                                // has already been pushed onto context.
                                                                                                                                if ("po_header_status".equals(qname)) {
                                                                                                                                  handler.handle_po_header_status(attrs);
                                                                                                                                }
                                                                                                                              }
                                                                                                                            }
                                                                                                                          }
                                                                                                                        }
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Mirrors startElement: dispatch(false) runs first, then the pop removes the entry pushed for
   * this element. Only the six container names have end_ calls, since leaf handlers already ran at
   * the start tag.
   */
  public final void endElement(String ns, String name, String qname) throws org.xml.sax.SAXException
  {
    dispatch(false);
    // The parser reports only end tags that match an open start tag, so each pop removes the entry
    // pushed for this same element.
    context.pop();
    if ("PO_Header".equals(qname)) {
      handler.end_PO_Header();
    }
    else {
      if ("PO_Detail".equals(qname)) {
        handler.end_PO_Detail();
      }
      else {
        if ("PurchaseOrder".equals(qname)) {
          // The boolean from end_PurchaseOrder becomes the value the instance parse methods
          // return; if the parse fails first, they throw instead.
          success = handler.end_PurchaseOrder();
        }
        else {
          if ("SupplyWeb_Data".equals(qname)) {
            handler.end_SupplyWeb_Data();
          }
          else {
            if ("note".equals(qname)) {
              handler.end_note();
            }
            else {
              if ("adjustment".equals(qname)) {
                handler.end_adjustment();
              }
            }
          }
        }
      }
    }
  }

  /**
   * A parser may deliver one text node in several chunks. Appending len characters from start
   * joins them in order: "ABC" split into "AB" and "C" ends up as "ABC" in the buffer.
   */
  public final void characters(char[] chars, int start, int len) throws org.xml.sax.SAXException
  {
    this.buffer.append(chars, start, len);
  }

  /**
   * Whitespace that the parser classes as ignorable is not appended to buffer, unlike text passed
   * to characters().
   */
  public final void ignorableWhitespace(char[] chars, int start, int len) throws org.xml.sax.SAXException
  {
  }

  public final void processingInstruction(String target, String data) throws org.xml.sax.SAXException
  {
  }

  public final void startPrefixMapping(String prefix, String uri) throws org.xml.sax.SAXException
  {
  }

  public final void endPrefixMapping(String prefix) throws org.xml.sax.SAXException
  {
  }

  public final void skippedEntity(String name) throws org.xml.sax.SAXException
  {
  }

  /**
   * Called with true before each element is pushed and with false before each pop. With true and
   * an empty buffer it returns at once; past that test it leaves buffer and context unchanged.
   */
  private void dispatch(boolean fireOnlyIfMixed) throws org.xml.sax.SAXException
  {
    if ((fireOnlyIfMixed) && (this.buffer.length() == 0)) return;
  }

  /**
   * The unqualified parse(input, this) resolves to the private static overload taking a
   * DiscretePOParser, because this is not a HashMap. The whole document runs through this instance
   * before success is read.
   */
  public boolean parse(InputSource input)
    throws SAXException, ParserConfigurationException, IOException
  {
    parse(input, this);
    return success;
  }

  /**
   * Runs the same parse, then stores flexFieldValueColl under "ffValueColl" and headerBean under
   * "headerBean" in the caller's raw map, replacing any entries already held under those keys. A
   * null map throws NullPointerException only after the parse has finished. A parse exception
   * skips both puts.
   */
  public boolean parse(InputSource input, HashMap flexDataMap)
  throws SAXException, ParserConfigurationException, IOException
  {
    parse(input, this);
    flexDataMap.put("ffValueColl", flexFieldValueColl);
    flexDataMap.put("headerBean", headerBean);

    return success;
  }

  /**
   * Passes the URL's string form as the system id so that the parser opens the resource itself.
   * This overload discards success instead of returning it.
   */
  public void parse(java.net.URL url)
    throws org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, java.io.IOException
  {
    parse(new org.xml.sax.InputSource(url.toExternalForm()), this);
  }

  /**
   * Builds a one-off parser with no entity resolver and returns nothing, so a caller that needs
   * end_PurchaseOrder's result must construct an instance and call parse(InputSource).
   */
  public static void parse(org.xml.sax.InputSource input, DiscretePOHandler handler, long buyerId, BusinessProcessor busProc)
    throws org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, java.io.IOException
  {
    parse(input, new DiscretePOParser(handler, null, buyerId, busProc));
  }

  /**
   * Wraps the URL as a system-id InputSource and goes through the static InputSource overload, so
   * it has the same null resolver and discarded result.
   */
  public static void parse(java.net.URL url, DiscretePOHandler handler, long buyerId, BusinessProcessor busProc)
    throws org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, java.io.IOException
  {
    parse(new org.xml.sax.InputSource(url.toExternalForm()), handler, buyerId, busProc);
  }

  /**
   * The only place a SAXParser is built. Each call gets its own factory and reader. Exceptions
   * from setFeature, newSAXParser or reader.parse propagate unchanged to every public parse
   * method.
   */
  private static void parse(org.xml.sax.InputSource input, DiscretePOParser recognizer) throws org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, java.io.IOException
  {
    javax.xml.parsers.SAXParserFactory factory = javax.xml.parsers.SAXParserFactory.newInstance();
    factory.setValidating(false);
    // Turning namespace awareness off is what makes qname the field that startElement and
    // endElement match on.
    factory.setNamespaceAware(false);
    // keep external entities from being fetched while parsing
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // With validation off and the external DTD not loaded, a DOCTYPE that names an external DTD is
    // accepted without reading it. A parser that does not recognise one of these features makes
    // setFeature throw, so the parse fails before any input is read.
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    javax.xml.parsers.SAXParser parser = factory.newSAXParser();
    org.xml.sax.XMLReader reader = parser.getXMLReader();
    // The recognizer is both the content handler and the source of the error handler, whose
    // error() reads this recognizer's context stack.
    reader.setContentHandler(recognizer);
    reader.setErrorHandler(recognizer.getDefaultErrorHandler());
    // Set only when a resolver was given; otherwise the reader keeps its default entity
    // resolution.
    if (recognizer.resolver != null)
      reader.setEntityResolver(recognizer.resolver);
    reader.parse(input);
  }

  /**
   * error() rethrows recoverable errors, so they stop the parse like fatal ones, and first prints
   * "Missing DOCTYPE." to stderr when no element has been opened yet. fatalError rethrows and
   * warnings are dropped. Because the anonymous class is an inner class, context refers to the
   * enclosing parser's stack. A rethrown SAXParseException leaves reader.parse as a SAXException.
   */
  protected org.xml.sax.ErrorHandler getDefaultErrorHandler() {
    // Anything thrown while creating the handler object is passed on unchanged through rethrow.
    try {
      return new org.xml.sax.ErrorHandler() {
        public void error(org.xml.sax.SAXParseException ex) throws org.xml.sax.SAXException {
          // An empty context means the error was reported before the first startElement call.
          if (context.isEmpty())
            System.err.println("Missing DOCTYPE.");
          throw ex;
        }
        public void fatalError(org.xml.sax.SAXParseException ex) throws org.xml.sax.SAXException {
          throw ex;
        }
        // Warnings are ignored and the parse continues.
        public void warning(org.xml.sax.SAXParseException ex) throws org.xml.sax.SAXException
        {
        }
      };
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause,
   * because T is inferred as RuntimeException at the call site. The method always throws, so its
   * RuntimeException return type exists only so that "throw rethrow(t)" compiles.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T) t;
  }
}
