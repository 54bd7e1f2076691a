/* Stand-in for the channel SDK; see CGamexSDK. */
package com.cgamex.usdk.api;

public class PayParams {
    private int price;
    private String orderId, roleId, roleName, serverId, ext1, ext2;

    public void setPrice(int price) { this.price = price; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setExt1(String ext1) { this.ext1 = ext1; }
    public void setExt2(String ext2) { this.ext2 = ext2; }

    @Override
    public String toString() {
        return "price=" + price + " orderId=" + orderId + " roleId=" + roleId + " roleName=" + roleName + " serverId=" + serverId + " ext1=" + ext1 + " ext2=" + ext2;
    }
}
