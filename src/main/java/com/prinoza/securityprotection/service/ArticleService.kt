/*
 * RxJava contract for loading one Article as an Observable.
 */
package com.prinoza.securityprotection.service

import com.prinoza.securityprotection.data.entity.Article
import io.reactivex.Observable

interface ArticleService {

    fun article() : Observable<Article>

}
