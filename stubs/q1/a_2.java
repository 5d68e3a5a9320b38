// Stand-in for the Google Mobile Ads error of a full-screen ad (AdError): carries its message.
package q1;

public class a_2 {
    String message;

    public String c() {
        return message;
    }
}
