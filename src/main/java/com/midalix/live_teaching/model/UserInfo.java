package com.midalix.live_teaching.model;

/**
 * The joining user as the classroom answers it on join (roomMember): a class member with the same fields.
 */
public class UserInfo extends ClassMember {
}
