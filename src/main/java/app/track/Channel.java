/*
 * Lists app-store and ad channels, each with a numeric string code from 1 to 11. toString returns
 * that code, so string concatenation yields "3" for VIVO, not the constant name.
 */
package app.track;

public enum Channel {
    HUAWEI("1"),             // 1.华为
    XIAOMI("2"),             // 2.小米
    VIVO("3"),             // 3.vivo
    OPPO("4"),             // 4.OPPO
    OTHER("5"),            // 5.其他应用市场
    KUAISHOW("6"),        // 6.快手
    HONOR("7"),            // 7.荣耀
    YYB("8"),              // 8.应用宝
    JULIANG("9"),           // 9.巨量引擎
    BAIDU("10"),            // 10.百度
    TENGXUN("11");          // 11.腾讯广告

    public String value;

    Channel(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
