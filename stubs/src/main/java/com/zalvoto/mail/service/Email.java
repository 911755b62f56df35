// Stand-in for outside code (com.zalvoto.mail.service.Email), written from this project's callers; see the class comment.
package com.zalvoto.mail.service;

import java.io.Serializable;

/**
 * Stand-in for the mail service's message (outside code, not part of this project): recipient
 * addresses, subject, body text and an optional attachment given by its file path.
 */
public class Email implements Serializable {

    private String mailTo;
    private String mailSubject;
    private String mailMessage;
    private String mailAttachment;

    public Email() {
    }

    public Email(String mailTo, String mailSubject, String mailMessage) {
        this.mailTo = mailTo;
        this.mailSubject = mailSubject;
        this.mailMessage = mailMessage;
    }

    public String getMailTo() { return mailTo; }
    public void setMailTo(String mailTo) { this.mailTo = mailTo; }

    public String getMailSubject() { return mailSubject; }
    public void setMailSubject(String mailSubject) { this.mailSubject = mailSubject; }

    public String getMailMessage() { return mailMessage; }
    public void setMailMessage(String mailMessage) { this.mailMessage = mailMessage; }

    /** Path of the file to attach, or null. */
    public String getMailAttachment() { return mailAttachment; }
    public void setMailAttachment(String mailAttachment) { this.mailAttachment = mailAttachment; }
}
