// Stand-in for the OAID device-identifier library (stubs/): the answer of OaidHelper.getOaid.
package device.oaid;

public interface OaidCallback {
    void onOaidComplete(String oaid);
    void onOaidError(Exception e);
}
