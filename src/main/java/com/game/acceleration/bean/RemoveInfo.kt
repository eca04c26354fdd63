package com.game.acceleration.bean

/**
 * user/checkDelApply body: member.delApply is 0 until the account has asked to be deleted.
 */
class RemoveInfo constructor(var member: MemberBean = MemberBean()) {

    class MemberBean constructor(var delApply: Int = 0)
}
