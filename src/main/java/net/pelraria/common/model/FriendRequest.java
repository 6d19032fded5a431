/*
 * Plain record of a friend relation between two numeric user ids with status flags.
 */
package net.pelraria.common.model;

public class FriendRequest {
	public long userId;
	public long friendUserId;
	public String nickName;
	public String profileUrl;
	public boolean blocked;
	public boolean added;
	public boolean isSignOut = false;

}
