package io.mireno.zed.utils.models;

/**
 * One message as read from the device's SMS inbox, with the inbox columns address, body, date
 * (epoch millis as text) and read.
 */
public class LocalSMS {

    private final String address;
    private final String body;
    private final String date;
    private final String read;

    public LocalSMS(String address, String body, String date, String read) {
        this.address = address;
        this.body = body;
        this.date = date;
        this.read = read;
    }

    public String getAddress() {
        return address;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getRead() {
        return read;
    }
}
