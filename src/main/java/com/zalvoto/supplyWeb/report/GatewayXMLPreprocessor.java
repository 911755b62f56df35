/*
 * Reads a gateway XML document from the input stream, passes it through GatewayXMLFilter with the
 * user and connection, and writes the result as XML to the output stream. Returns true only when
 * parsing finishes and the filter reports no error. The caught I/O and SAX failures are logged and
 * turned into false.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;

import org.apache.xml.serializer.ToXMLStream;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class GatewayXMLPreprocessor
{
  public boolean process(InputStream is, OutputStream os, User user, Connection con)
  {
    try
    {
      ContentHandler handler = null;

      ToXMLStream serializer = new ToXMLStream();
      serializer.setOutputStream(os);
      // The serializer is the end of the chain; everything it receives is written to os.
      handler = serializer.asContentHandler();

      XMLReader reader = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
      // do not resolve external entities from the input document
      reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      reader.setContentHandler(handler);
      // Also routes lexical events such as comments and CDATA to the serializer.
      reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);

      // The manager starts with no document type; until setDocType is called it returns no
      // resolvers.
      DataResolverManager config = new DataResolverManager();
      GatewayXMLFilter filter = new GatewayXMLFilter(config, user, con);
      filter.setParent(reader);
      filter.parse(new InputSource(is));

      if (filter.noError)
      {
        return true;
      }
      else
      {
        Debug.println(Debug.ERROR, "PDF - Error occurs in the PDF generation. Stop generating PDF file.");
        return false;
      }
    }
    catch (FileNotFoundException fnfe)
    {
      Debug.printStack("Exception - ", fnfe);
      return false;
    }
    catch (IOException ioe)
    {
      Debug.printStack("Exception - ", ioe);
      return false;
    }
    catch (SAXNotRecognizedException snre)
    {
      Debug.printStack("Exception - ", snre);
      return false;
    }
    catch (SAXException se)
    {
      Debug.printStack("Exception - ", se);
      return false;
    }
  }
}
