package co.brivedex.multishoppingapp.Models.profile;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of users/user-groups/{parent_id}: the user groups under a parent group.
 */
public class UserGroupResponse extends ApiResponse<UserGroupResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("user_groups")
        private List<UserGroup> user_groups;
    }

    /**
     * One user group.
     */
    public static class UserGroup {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("title")
        private String title;
    }
}
