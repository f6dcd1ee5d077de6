package app.sell.state

/** 页面一次性提示（加载中、成功、错误、二维码等）的基类；Java 单例状态也继承它。 */
abstract class UiMessage
