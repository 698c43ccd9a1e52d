/*
 * Model with no behaviour beyond what BaseModel supplies.
 */
package com.normeno.base.mvp.empty

import com.normeno.base.mvp.BaseModel

class EmptyModel : BaseModel(), EmptyContract.Model {

}
