package app.sell.state

/** 收款二维码（api/payment/userScan）加载状态的基类：FeeRow 未加载，SuccessQrCode，ErrorEvent。 */
abstract class EventBase
