// Stand-in for outside code (com.wald.license.common.LicenseConstants), written from this project's callers; see the class comment.
package com.wald.license.common;

/**
 * Stand-in for the licence library's constants interface (outside code, not part of this
 * project). SWLicenseServlet implements it but reads none of its constants, so it is empty.
 */
public interface LicenseConstants {
}
