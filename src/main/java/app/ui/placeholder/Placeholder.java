package app.ui.placeholder;

/**
 * 占位盒子
 */
public class Placeholder {

}
