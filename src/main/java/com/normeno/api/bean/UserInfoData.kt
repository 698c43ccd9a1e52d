/*
 * Holds a user's profile and lets Android pass it between components in a Parcel. writeToParcel
 * writes the ten strings in constructor order, then sex, status and blingFace, and
 * createFromParcel reads them back in that same order, so the two must change together. Each
 * nullable non-string value is preceded by an int presence flag.
 */
package com.normeno.api.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfoData(
        val id:String?,
        val level:String?,//vip等级及状态
        val name:String?,//用户名称
        val role:String?,//用户类型
        val img:String?,//用户头像
        val email:String?,//邮箱地址
        val birthday:String?,
        val nickname:String?,
        val username:String?,
        val phone:String?,//电话号码
        val sex:Int?,//性别
        val status:String?,//状态
        val blingFace:Boolean?//是否绑定了人脸识别
):BaseBean(),Parcelable{
        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(level)
                dest.writeString(name)
                dest.writeString(role)
                dest.writeString(img)
                dest.writeString(email)
                dest.writeString(birthday)
                dest.writeString(nickname)
                dest.writeString(username)
                dest.writeString(phone)
                // Writes 0 for null, or 1 followed by the value, e.g. sex 2 becomes 1, 2.
                if(sex == null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        dest.writeInt(sex)
                }
                dest.writeString(status)
                // The Boolean is written as an int after the flag: true becomes 1, 1 and false
                // becomes 1, 0.
                if(blingFace== null){
                        dest.writeInt(0)
                }else{
                        dest.writeInt(1)
                        dest.writeInt(if(blingFace) 1 else 0)
                }
        }

        class Creator:Parcelable.Creator<UserInfoData>{
                /**
                 * Arguments are evaluated left to right, so each read takes the next written
                 * value, and each flag is read before its value.
                 */
                override fun createFromParcel(source: Parcel): UserInfoData =
                        UserInfoData(source.readString(),source.readString(),source.readString(),source.readString(),source.readString(),source.readString(),
                                source.readString(),source.readString(),source.readString(),source.readString(),if (source.readInt()!=0) source.readInt() else null,source.readString(),
                                if (source.readInt()!=0) (source.readInt()!=0) else null)

                override fun newArray(size: Int): Array<UserInfoData?> = arrayOfNulls(size)

        }
        companion object {
                @JvmField val CREATOR = Creator()
        }

}
