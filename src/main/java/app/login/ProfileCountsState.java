/*
 * CountState case holding an own-content count and a favorite count. It has value equality over
 * both ints and a matching order-sensitive hash. toString prints Success(ownContentCount=...,
 * favoriteCount=...).
 */
package app.login;

public final class ProfileCountsState extends CountState {
    public final int favoriteCount;
    public final int ownContentCount;

    /**
     * The own-content count comes first in the arguments, the reverse of the order the fields are
     * declared in.
     */
    public ProfileCountsState(int ownContentCount, int favoriteCount) {
        this.ownContentCount = ownContentCount;
        this.favoriteCount = favoriteCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCountsState)) {
            return false;
        }
        ProfileCountsState profileCountsState = (ProfileCountsState) obj;
        return this.ownContentCount == profileCountsState.ownContentCount && this.favoriteCount == profileCountsState.favoriteCount;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * ownContentCount + favoriteCount. For example, (2, 5) gives 67, while
        // the swapped (5, 2) gives 157. Equals also checks each field by position, so swapped
        // counts are never equal.
        return Integer.hashCode(this.favoriteCount) + (Integer.hashCode(this.ownContentCount) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(ownContentCount=");
        sb.append(this.ownContentCount);
        sb.append(", favoriteCount=");
        return sb.append(this.favoriteCount).append(")").toString();
    }
}
