/*
 * A UiMessage with the fixed text 操作成功, where every instance counts as equal to every other.
 */
package app.sell.state

// 消息固定为“操作成功”
class SuccessMessage : UiMessage() {
    override fun equals(other: Any?): Boolean = this === other || other is SuccessMessage

    override fun hashCode(): Int = "操作成功".hashCode()

    override fun toString(): String = "SuccessMessage(message=操作成功)"
}
